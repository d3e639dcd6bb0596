package com.qianfanyun.base.entity.event.forum;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a reply written for a web page's own comment box was sent.
 */
public class CustomForumReplyEvent extends BaseJsEvent {

    private int anonymous;
    private String callbackName;
    private String callbackParams;

    public CustomForumReplyEvent() {
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public String getCallbackParams() {
        return callbackParams;
    }
}
