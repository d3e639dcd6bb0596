package com.qianfanyun.base.entity.event.chat;

import java.io.Serializable;

/**
 * Posted when a classified post was sent into a chat.
 */
public class SendClassifyEvent implements Serializable {

    public SendClassifyEvent() {
    }
}
