package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page showed (1) or hid the scan entry.
 */
public class QFH5IsShowScanEvent extends BaseJsEvent {

    private int isShowScan;

    public QFH5IsShowScanEvent(int isShowScan, String tag) {
        this.isShowScan = isShowScan;
        setTag(tag);
    }

    public int getIsShowScan() {
        return isShowScan;
    }
}
