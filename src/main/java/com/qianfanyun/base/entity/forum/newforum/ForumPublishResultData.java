package com.qianfanyun.base.entity.forum.newforum;

import java.io.Serializable;

/**
 * The answer to a new post: its id, and the order to pay when posting costs something.
 */
public class ForumPublishResultData implements Serializable {

    public int id;
    public int order_id;

    public ForumPublishResultData() {
    }
}
