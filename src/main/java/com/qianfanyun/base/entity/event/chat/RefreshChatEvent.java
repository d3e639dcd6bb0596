package com.qianfanyun.base.entity.event.chat;

import java.io.Serializable;

/**
 * Posted when the chat list (or one chat, by uid and message id) should redraw.
 */
public class RefreshChatEvent implements Serializable {

    private String uid;
    private String msgId;

    public RefreshChatEvent() {
    }

    public RefreshChatEvent(String uid, String msgId) {
        this.uid = uid;
        this.msgId = msgId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMsgId() {
        return msgId;
    }
}
