package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page asked to preload a reward video.
 */
public class PreloadInspireEvent extends BaseJsEvent {

    private String type;
    private String jsCallbackName;

    public PreloadInspireEvent(String type, String tag, String jsCallbackName) {
        this.type = type;
        setTag(tag);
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
