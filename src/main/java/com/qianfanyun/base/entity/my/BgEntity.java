package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * The answer to changing the home page background: whether it waits for review.
 */
public class BgEntity implements Serializable {

    private int is_check;

    public BgEntity() {
    }

    public int getIs_check() {
        return is_check;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }
}
