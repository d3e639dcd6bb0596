package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page asked to open the share panel.
 */
public class QfH5_OpenShareDialogEvent extends BaseJsEvent {

    public QfH5_OpenShareDialogEvent() {
    }
}
