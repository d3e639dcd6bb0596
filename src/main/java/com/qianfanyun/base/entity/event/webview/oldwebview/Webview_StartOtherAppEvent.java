package com.qianfanyun.base.entity.event.webview.oldwebview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page asked to open another app.
 */
public class Webview_StartOtherAppEvent extends BaseJsEvent {

    private String packageName;

    public Webview_StartOtherAppEvent() {
    }

    public String getPackageName() {
        return packageName;
    }
}
