/*
 * Holds an amount, a count and a message for a packet being written. The only constructor takes
 * all three, so none starts out unset. No check ties money to num. Because money is a float, a
 * value such as 0.1 is held as its nearest float.
 */
package com.qianfanyun.base.entity.packet;

import java.io.Serializable;

/**
 * The amount, count and wish of a red packet being written.
 */
public class RedPacketMoneyNumEntity implements Serializable {

    private float money;
    private int num;
    private String msg;

    public RedPacketMoneyNumEntity(float money, int num, String msg) {
        this.money = money;
        this.num = num;
        this.msg = msg;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
