/*
 * Holds an int ret, a text string and an int data value in private fields that start as 0, null
 * and 0 and change only through the setters.
 */
package com.ixtavik.forum.entity;

public class BaseIntEntity {

    private int ret;
    private String text;
    private int data;

    public int getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }
}
