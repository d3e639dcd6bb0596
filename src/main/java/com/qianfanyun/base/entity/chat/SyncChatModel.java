package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

/**
 * The state of a chat kept in step with the server.
 */
public class SyncChatModel implements Serializable {

    public SyncChatModel() {
    }
}
