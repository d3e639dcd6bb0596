/*
 * Carries the values for a mini program share card through plain getters and setters. There are no
 * defaults beyond null strings and a mode of 0.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * The WeChat mini program a share opens: its app id, page, and the card's title, text and image.
 */
public class WxParams implements Serializable {

    /**
     * Stored as given, with no check for null or empty.
     */
    private String appid;
    private String page;
    private String title;
    private String content;
    private String image;
    /**
     * mode is the one int among string fields; the class puts no bound or meaning on it, so the
     * reader decides what each value selects.
     */
    private int mode;

    public WxParams() {
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
