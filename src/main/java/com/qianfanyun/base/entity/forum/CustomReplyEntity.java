package com.qianfanyun.base.entity.forum;

import java.io.Serializable;

/**
 * A reply written in a web page's own comment box.
 */
public class CustomReplyEntity implements Serializable {

    public CustomReplyEntity() {
    }
}
