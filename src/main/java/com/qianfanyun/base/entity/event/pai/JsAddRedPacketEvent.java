package com.qianfanyun.base.entity.event.pai;

import java.io.Serializable;

/**
 * Posted when a red packet was added to a page from its script.
 */
public class JsAddRedPacketEvent implements Serializable {

    private int order_id;
    private int package_id;
    private String funcationName;

    public JsAddRedPacketEvent() {
    }

    public int getOrder_id() {
        return order_id;
    }

    public int getPackage_id() {
        return package_id;
    }

    public String getFuncationName() {
        return funcationName;
    }

    public void setFuncationName(String funcationName) {
        this.funcationName = funcationName;
    }
}
