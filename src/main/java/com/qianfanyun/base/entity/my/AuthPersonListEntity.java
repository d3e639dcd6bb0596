/*
 * Serializable row of four strings: a name, display text, a color value and a direct link. All are
 * null until set.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * A verification of the user's profile page.
 */
public class AuthPersonListEntity implements Serializable {

    private String name;
    private String text;
    /**
     * Held as a raw string; it is not parsed or checked here, so a malformed value passes through
     * unchanged.
     */
    private String color;
    private String direct;

    public AuthPersonListEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
