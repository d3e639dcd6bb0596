/*
 * Bundles a tag and a function name with a flag into a serializable event object. The constructor
 * fixes the first two, and all three can change later through setters.
 */
package com.qianfanyun.base.entity.reward;

import java.io.Serializable;

/**
 * Posted when picking a shipping address for a web page was left (noneAddress: there was none).
 */
public class AddressCancelEvent implements Serializable {

    private String tag;
    private String functionName;
    private boolean noneAddress;

    /**
     * noneAddress is not a constructor argument, so it stays false unless setNoneAddress(true) is
     * called after construction.
     */
    public AddressCancelEvent(String tag, String functionName) {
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

    public boolean isNoneAddress() {
        return noneAddress;
    }

    public void setNoneAddress(boolean noneAddress) {
        this.noneAddress = noneAddress;
    }
}
