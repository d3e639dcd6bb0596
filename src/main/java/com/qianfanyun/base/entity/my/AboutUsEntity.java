/*
 * Serializable holder for one piece of about-page text, bottom_text, which stays null until set.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * The "about us" page content.
 */
public class AboutUsEntity implements Serializable {

    private String bottom_text;

    public AboutUsEntity() {
    }

    public String getBottom_text() {
        return bottom_text;
    }

    public void setBottom_text(String bottom_text) {
        this.bottom_text = bottom_text;
    }
}
