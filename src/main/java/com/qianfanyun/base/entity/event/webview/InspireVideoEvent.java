package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page asked to show a reward video.
 */
public class InspireVideoEvent extends BaseJsEvent {

    private String type;
    private String jsCallbackName;

    public InspireVideoEvent(String tag, String type, String jsCallbackName) {
        setTag(tag);
        this.type = type;
        this.jsCallbackName = jsCallbackName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }

    public void setJsCallbackName(String jsCallbackName) {
        this.jsCallbackName = jsCallbackName;
    }
}
