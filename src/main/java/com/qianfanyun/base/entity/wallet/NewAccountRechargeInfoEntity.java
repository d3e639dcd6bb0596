package com.qianfanyun.base.entity.wallet;

import java.io.Serializable;

/**
 * A recharge: its lower limit and the order made for it.
 */
public class NewAccountRechargeInfoEntity implements Serializable {

    private String min;
    private int order_id;

    public NewAccountRechargeInfoEntity() {
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
