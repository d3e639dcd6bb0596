package com.qianfanyun.base.entity.event.webview;

import java.io.Serializable;

/**
 * Posted when a web page opened another one and asks for an answer to functionName.
 */
public class QfH5_jumpNewWebviewEvent implements Serializable {

    private String fromTag;
    private String functionName;

    public QfH5_jumpNewWebviewEvent() {
    }

    public String getFromTag() {
        return fromTag;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
