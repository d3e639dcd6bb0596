package com.qianfanyun.base.entity.follow;

import java.io.Serializable;

/**
 * The state of the home tabs: whether the follow tab has news.
 */
public class TabInfoEntity implements Serializable {

    private int red_point;

    public TabInfoEntity() {
    }

    public int getRed_point() {
        return red_point;
    }

    public void setRed_point(int red_point) {
        this.red_point = red_point;
    }
}
