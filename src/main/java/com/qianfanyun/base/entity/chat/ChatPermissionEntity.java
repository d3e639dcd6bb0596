package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

/**
 * Whether the user may chat with someone.
 */
public class ChatPermissionEntity implements Serializable {

    public ChatPermissionEntity() {
    }
}
