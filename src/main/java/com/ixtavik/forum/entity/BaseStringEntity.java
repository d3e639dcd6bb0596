/*
 * Holds an int ret, a text string and a String data value in private fields that start as 0 or
 * null until a setter runs.
 */
package com.ixtavik.forum.entity;

public class BaseStringEntity {

    private int ret;
    private String text;
    private String data;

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
