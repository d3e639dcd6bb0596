/*
 * Describes one hot search entry by keyword, direct target and a corner mark made of a number,
 * text and background colour string, each passed through its getter and setter unchanged.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * A hot search word, where it leads and its corner mark.
 */
public class TopSearchItemEntity implements Serializable {

    private String keyword;
    private String direct;
    /**
     * A boxed Integer, unlike the int fields elsewhere, so it defaults to null and getSubscript
     * can return null; unboxing it into an int without a check would throw.
     */
    private Integer subscript;
    private String subscript_text;
    private String subscript_bg_color;

    public TopSearchItemEntity() {
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public Integer getSubscript() {
        return subscript;
    }

    public void setSubscript(Integer subscript) {
        this.subscript = subscript;
    }

    public String getSubscript_text() {
        return subscript_text;
    }

    public void setSubscript_text(String subscript_text) {
        this.subscript_text = subscript_text;
    }

    public String getSubscript_bg_color() {
        return subscript_bg_color;
    }

    public void setSubscript_bg_color(String subscript_bg_color) {
        this.subscript_bg_color = subscript_bg_color;
    }
}
