/*
 * Pairs a gift's cover with an int count, both set and read through plain accessors; the count
 * reads as 0 until set.
 */
package com.qianfanyun.base.entity.gift;

import java.io.Serializable;

/**
 * A gift and how many were given.
 */
public class GiftDataEntity implements Serializable {

    private String cover;
    private int num;

    public GiftDataEntity() {
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
