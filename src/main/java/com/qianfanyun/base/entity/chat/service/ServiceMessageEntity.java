/*
 * Describes one push of a service account: its id, a type, when it was pushed and the
 * ServiceItemEntity rows it carries.
 */
package com.qianfanyun.base.entity.chat.service;

import java.io.Serializable;
import java.util.List;

/**
 * A push of a service account, with its articles.
 */
public class ServiceMessageEntity implements Serializable {

    /**
     * messageId is an int here but a String on ServiceItemEntity, so the two forms have to be
     * converted to match.
     */
    private int messageId;
    private int type;
    private String pushAt;
    /**
     * The rows of this push, which stay null until setItems is called. The getter returns this
     * same list.
     */
    private List<ServiceItemEntity> items;

    public ServiceMessageEntity() {
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPushAt() {
        return pushAt;
    }

    public void setPushAt(String pushAt) {
        this.pushAt = pushAt;
    }

    public List<ServiceItemEntity> getItems() {
        return items;
    }

    public void setItems(List<ServiceItemEntity> items) {
        this.items = items;
    }
}
