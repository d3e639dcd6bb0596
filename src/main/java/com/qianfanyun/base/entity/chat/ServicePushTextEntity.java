/*
 * Carries the text of one message a service account pushed, set through setContent after
 * construction.
 */
package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

/**
 * A text message a service account pushed.
 */
public class ServicePushTextEntity implements Serializable {

    private String content;

    public ServicePushTextEntity() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
