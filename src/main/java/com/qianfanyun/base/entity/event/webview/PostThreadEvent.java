/*
 * Carries the page tag, set through the inherited setTag, and the callback function name. The
 * constructor takes functionName before tag; both are Strings, so swapped arguments still compile
 * without error.
 */
package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page asked to publish a thread.
 */
public class PostThreadEvent extends BaseJsEvent {

    private String functionName;

    public PostThreadEvent(String functionName, String tag) {
        this.functionName = functionName;
        setTag(tag);
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
