/*
 * Holds the startup privacy-agreement response: a string payload, an int status, a message text
 * and an int hasaffair flag, all stored and returned unchanged.
 */
package com.ixtavik.forum.entity.home;

import java.io.Serializable;

/**
 * 启动隐私协议返回参数
 */
public class HomePrivacyPolicyEntity implements Serializable {

    /**
     * data :
     * ret : 1
     * text :
     * hasaffair : -1
     */

    private String data;
    private int ret;
    private String text;
    private int hasaffair;

    public String getData() {
        return data;
    }

    public int getHasaffair() {
        return hasaffair;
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

    public void setHasaffair(int hasaffair) {
        this.hasaffair = hasaffair;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Prints all four fields, wrapping the two strings in single quotes; a null data shows as
     * data='null', so in logs a null and the text "null" look the same.
     */
    @Override
    public String toString() {
        return "HomePrivacyPolicyEntity{" +
                "data='" + data + '\'' +
                ", ret=" + ret +
                ", text='" + text + '\'' +
                ", hasaffair=" + hasaffair +
                '}';
    }
}
