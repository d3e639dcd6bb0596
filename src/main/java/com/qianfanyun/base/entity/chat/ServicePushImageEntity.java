/*
 * Carries one image a service account pushed: the icon string plus its width and height, all
 * filled through setters after the no-argument constructor.
 */
package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

/**
 * An image a service account pushed into a chat.
 */
public class ServicePushImageEntity implements Serializable {

    private String icon;
    /**
     * Width and height stay 0 until set, and nothing here checks them against each other or
     * against the icon.
     */
    private int width;
    private int height;

    public ServicePushImageEntity() {
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
