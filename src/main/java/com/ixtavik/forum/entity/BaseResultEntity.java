/*
 * Holds an int ret and a text string, with no data field.
 */
package com.ixtavik.forum.entity;

public class BaseResultEntity {

    private int ret;
    private String text;

    public int getRet() {
        return ret;
    }

    public String getText() {
        // Substitutes an empty string for a null text, so callers never get null here.
        return text !=null?text:"";
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }
}
