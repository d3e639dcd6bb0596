package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted to a web page when its share went out, with the platform.
 */
public class QfH5_ShareSuccessEvent extends BaseJsEvent {

    private int platType;

    public QfH5_ShareSuccessEvent() {
    }

    public int getPlatType() {
        return platType;
    }
}
