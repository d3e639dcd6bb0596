package com.qianfanyun.base.entity.forum.newforum;

import java.io.Serializable;

/**
 * Who may see a post, and what it costs when it is paid.
 */
public class ShowRangeBean implements Serializable {

    public String type;
    public String need_cash;

    public ShowRangeBean() {
    }
}
