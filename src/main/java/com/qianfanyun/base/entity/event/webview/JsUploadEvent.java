/*
 * Reports an upload's outcome to a web page. functionName is the script function to call, tag
 * names the page, jsonUrls holds the uploaded file URLs as JSON text, and state gives the result.
 * All four come from the constructor.
 */
package com.qianfanyun.base.entity.event.webview;

import java.io.Serializable;

/**
 * Posted when a web page's upload ended: state 1 with the URLs as JSON, or 0 with the error.
 */
public class JsUploadEvent implements Serializable {

    private String functionName;
    private String tag;
    /**
     * The only field without a setter, so it stays as passed to the constructor.
     */
    private String jsonUrls;
    private int state;

    public JsUploadEvent(String functionName, String tag, String jsonUrls, int state) {
        this.functionName = functionName;
        this.tag = tag;
        this.jsonUrls = jsonUrls;
        this.state = state;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getJsonUrls() {
        return jsonUrls;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
