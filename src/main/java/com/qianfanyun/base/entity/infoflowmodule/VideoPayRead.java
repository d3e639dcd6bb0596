/*
 * Serializable holder of paid-viewing state: an enable flag and a fee string, a can-read flag, a
 * purchase count, a free-seconds count and a separate display string for the free time. No method
 * derives anything; each field has only a plain getter and setter.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * Whether a paid video may be watched, what it costs and how long the free part is.
 */
public class VideoPayRead implements Serializable {

    /**
     * The flags are ints, not booleans, and nothing here interprets them; an unset flag reads as
     * 0.
     */
    private int pay_read_enable;
    /**
     * The fee is kept as a string, so any numeric parsing or formatting happens outside this
     * class.
     */
    private String pay_read_fee;
    private int can_read;
    private int buy_num;
    /**
     * free_seconds and free_time_friendly are set independently, and nothing here keeps the
     * display text in step with the number.
     */
    private int free_seconds;
    private String free_time_friendly;

    public VideoPayRead() {
    }

    public int getPay_read_enable() {
        return pay_read_enable;
    }

    public void setPay_read_enable(int pay_read_enable) {
        this.pay_read_enable = pay_read_enable;
    }

    public String getPay_read_fee() {
        return pay_read_fee;
    }

    public void setPay_read_fee(String pay_read_fee) {
        this.pay_read_fee = pay_read_fee;
    }

    public int getCan_read() {
        return can_read;
    }

    public void setCan_read(int can_read) {
        this.can_read = can_read;
    }

    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public int getFree_seconds() {
        return free_seconds;
    }

    public void setFree_seconds(int free_seconds) {
        this.free_seconds = free_seconds;
    }

    public String getFree_time_friendly() {
        return free_time_friendly;
    }

    public void setFree_time_friendly(String free_time_friendly) {
        this.free_time_friendly = free_time_friendly;
    }
}
