/*
 * Carries a picked address back to a web page. The constructor fixes the script function name and,
 * through the inherited setTag, the page tag; the address id is set afterwards.
 */
package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a shipping address was picked for a web page.
 */
public class QfH5_AddressEvent extends BaseJsEvent {

    private String functionName;
    /**
     * Reads 0 until setId is called.
     */
    private int id;

    public QfH5_AddressEvent(String functionName, String tag) {
        this.functionName = functionName;
        setTag(tag);
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
