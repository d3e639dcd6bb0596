package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page hid (1) or showed the "open in browser" entry.
 */
public class QfH5_SetOutOpenEvent extends BaseJsEvent {

    private int hideOut;

    public QfH5_SetOutOpenEvent(int hideOut) {
        this.hideOut = hideOut;
    }

    public int getHideOut() {
        return hideOut;
    }
}
