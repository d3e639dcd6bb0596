package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted to a web page when its share failed.
 */
public class QfH5_ShareFailedEvent extends BaseJsEvent {

    private String failedReason;

    public QfH5_ShareFailedEvent() {
    }

    public String getFailedReason() {
        return failedReason;
    }
}
