package com.qianfanyun.base.entity.event;

import java.io.Serializable;

/**
 * An event a web page's script raised; tag names the page it came from.
 */
public class BaseJsEvent implements Serializable {

    private String tag;

    public BaseJsEvent() {
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
