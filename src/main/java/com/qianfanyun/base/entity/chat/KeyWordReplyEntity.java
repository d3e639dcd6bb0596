/*
 * Holds one keyword reply card: title and colour strings, content, date, url, an icon with its
 * width and height, a direct target, and a list of setting entries reused from
 * ServicePushTemplateEntity. Every member is a plain field passed through its getter and setter
 * unchanged.
 */
package com.qianfanyun.base.entity.chat;

import java.io.Serializable;
import java.util.List;

/**
 * A keyword reply of a service account: its title and colour, and what the reply shows.
 */
public class KeyWordReplyEntity implements Serializable {

    private String title;
    private String color;
    private String content;
    private String date;
    private String url;
    private String icon;
    /**
     * width and height are ints defaulting to 0, so code that derives an aspect ratio from them
     * must handle a height of 0.
     */
    private int width;
    private int height;
    private String direct;
    /**
     * Typed with ServicePushTemplateEntity.Setting, so changes to that nested type affect this
     * reply too. The list is stored and returned as the same reference and is null until set.
     */
    private List<ServicePushTemplateEntity.Setting> setting;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public List<ServicePushTemplateEntity.Setting> getSetting() {
        return setting;
    }

    public void setSetting(List<ServicePushTemplateEntity.Setting> setting) {
        this.setting = setting;
    }
}
