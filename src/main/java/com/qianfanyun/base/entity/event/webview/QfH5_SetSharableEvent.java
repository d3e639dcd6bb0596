package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page hid (1) or showed its share entry.
 */
public class QfH5_SetSharableEvent extends BaseJsEvent {

    private int hide;

    public QfH5_SetSharableEvent(int hide) {
        this.hide = hide;
    }

    public int getHide() {
        return hide;
    }
}
