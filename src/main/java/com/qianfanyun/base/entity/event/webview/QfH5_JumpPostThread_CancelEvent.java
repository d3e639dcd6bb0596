package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a publish page a web page opened was left without posting.
 */
public class QfH5_JumpPostThread_CancelEvent extends BaseJsEvent {

    private String functionName;

    public QfH5_JumpPostThread_CancelEvent(String tag, String functionName) {
        setTag(tag);
        this.functionName = functionName;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
