package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

/**
 * A keyword a service account answers to, with its colour.
 */
public class KeyWordReplyEntity implements Serializable {

    private String title;
    private String color;

    public KeyWordReplyEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
