package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

/**
 * A message put into a chat by the app.
 */
public class ChatInsertBean implements Serializable {

    public ChatInsertBean() {
    }
}
