package com.qianfanyun.base.entity.forum.newforum;

import java.io.Serializable;

/**
 * A post's preview: the page to show and whether reading it costs something.
 */
public class PreviewForumResultData implements Serializable {

    public String html;
    public int pay_type;

    public PreviewForumResultData() {
    }
}
