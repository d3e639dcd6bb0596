package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page asked to share to one platform.
 */
public class QfH5_OpenShareEvent extends BaseJsEvent {

    private int platform;

    public QfH5_OpenShareEvent(int platform) {
        this.platform = platform;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
