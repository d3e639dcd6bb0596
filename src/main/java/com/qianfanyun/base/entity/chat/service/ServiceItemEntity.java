/*
 * Describes one row of a service account's page. The same class serves both a date divider and an
 * article, so only some fields matter for a given row. Every value arrives through a setter.
 */
package com.qianfanyun.base.entity.chat.service;

import java.io.Serializable;

/**
 * One row of a service account's page: a date divider or an article.
 */
public class ServiceItemEntity implements Serializable {

    private int id;
    /**
     * type is an int that tells rows apart. This class doesn't check it against dividerType or the
     * article fields.
     */
    private int type;
    /**
     * messageId is a String here, while ServiceMessageEntity.messageId is an int, so matching a
     * row to its push needs a conversion.
     */
    private String messageId;
    /**
     * pushAt is a raw string and is never parsed here.
     */
    private String pushAt;
    private int dividerType;
    private String title;
    private String cover;
    private String direct;
    /**
     * Width and height default to 0 when unset, so any code that uses them as an aspect ratio has
     * to guard against division by zero.
     */
    private int width;
    private int height;

    public ServiceItemEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getPushAt() {
        return pushAt;
    }

    public void setPushAt(String pushAt) {
        this.pushAt = pushAt;
    }

    public int getDividerType() {
        return dividerType;
    }

    public void setDividerType(int dividerType) {
        this.dividerType = dividerType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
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
