/*
 * Carries a page's request to preload a reward video: an int type code, the page tag kept through
 * setTag, and the callback name. The constructor takes type first, then tag, unlike
 * InspireVideoEvent, which takes tag first.
 */
package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page asked to preload a reward video.
 */
public class PreloadInspireEvent extends BaseJsEvent {

    private int type;
    private String jsCallbackName;

    public PreloadInspireEvent(int type, String tag, String jsCallbackName) {
        this.type = type;
        setTag(tag);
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
