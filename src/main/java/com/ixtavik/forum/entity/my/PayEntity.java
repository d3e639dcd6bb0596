/*
 * Holds a response with a return code, a text message and a single string payload, using plain
 * accessors with no null fallback, so getData and getText return null until set.
 */
package com.ixtavik.forum.entity.my;

public class PayEntity {
    private String data;
    private int ret;
    private String text;

    public String getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

}
