package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page asked to be reloaded.
 */
public class QfH5_RefreshEvent extends BaseJsEvent {

    public QfH5_RefreshEvent() {
    }
}
