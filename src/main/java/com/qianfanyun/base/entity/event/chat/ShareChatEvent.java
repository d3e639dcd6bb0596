package com.qianfanyun.base.entity.event.chat;

import java.io.Serializable;

/**
 * Posted when a share into a chat went out, so the pickers close.
 */
public class ShareChatEvent implements Serializable {

    public ShareChatEvent() {
    }
}
