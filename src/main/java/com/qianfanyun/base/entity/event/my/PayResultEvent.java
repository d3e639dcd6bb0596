/*
 * Carries a payment's result back to whoever asked for it. The constructor fixes the tag and
 * script function name; the result code, its text, the order number and the status are filled by
 * setters afterwards.
 */
package com.qianfanyun.base.entity.event.my;

import java.io.Serializable;

/**
 * Posted when a payment ends: the result code (9000 is success), its text and the order.
 */
public class PayResultEvent implements Serializable {

    private String tag;
    private String functionName;
    /**
     * Defaults to 0 until setResultCode is called, so an event whose result was never set is not
     * read as the success code 9000.
     */
    private int resultCode;
    private String resultText;
    private int orderId;
    private int status;

    public PayResultEvent(String tag, String functionName) {
        this.tag = tag;
        this.functionName = functionName;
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

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
