/*
 * Carries a page's request to show a reward video. The tag, kept through the inherited setTag,
 * identifies the page; type is an int code for the request; and jsCallbackName names the script
 * function to answer.
 */
package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page asked to show a reward video.
 */
public class InspireVideoEvent extends BaseJsEvent {

    private int type;
    private String jsCallbackName;

    public InspireVideoEvent(String tag, int type, String jsCallbackName) {
        setTag(tag);
        this.type = type;
        this.jsCallbackName = jsCallbackName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }

    public void setJsCallbackName(String jsCallbackName) {
        this.jsCallbackName = jsCallbackName;
    }
}
