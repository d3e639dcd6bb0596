package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page asked to be shown (or hidden).
 */
public class QfH5_ShowEvent extends BaseJsEvent {

    private int show;

    public QfH5_ShowEvent(int show) {
        this.show = show;
    }

    public int getShow() {
        return show;
    }
}
