package com.qianfanyun.base.entity.event.chat;

import java.io.Serializable;

/**
 * Posted when the chat history list should reload.
 */
public class RefreshChatHistoryEvent implements Serializable {

    public RefreshChatHistoryEvent() {
    }
}
