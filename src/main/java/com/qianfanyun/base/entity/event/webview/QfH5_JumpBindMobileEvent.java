/*
 * Reports whether a phone binding finished for the page named by tag. The constructor sets only
 * the tag, so functionName stays null and bindSuccess stays false until their setters run.
 */
package com.qianfanyun.base.entity.event.webview;

import java.io.Serializable;

/**
 * Posted when the phone binding a web page asked for ended.
 */
public class QfH5_JumpBindMobileEvent implements Serializable {

    private String tag;
    private String functionName;
    /**
     * Public in addition to its accessors, so callers can also write it directly.
     */
    public boolean bindSuccess;

    public QfH5_JumpBindMobileEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public boolean isBindSuccess() {
        return bindSuccess;
    }

    public void setBindSuccess(boolean bindSuccess) {
        this.bindSuccess = bindSuccess;
    }
}
