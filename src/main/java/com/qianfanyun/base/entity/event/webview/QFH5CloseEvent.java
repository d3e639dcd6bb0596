package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page asked to be closed.
 */
public class QFH5CloseEvent extends BaseJsEvent {

    public QFH5CloseEvent(String tag) {
        setTag(tag);
    }
}
