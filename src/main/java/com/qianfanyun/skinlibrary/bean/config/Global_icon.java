/*
 * Wraps the message-page icon settings; chat is null when absent.
 */
package com.qianfanyun.skinlibrary.bean.config;

/**
 * 全局图标配置。
 */
public class Global_icon {
    private Chat chat;

    public Chat getChat() {
        return chat;
    }

    public Global_icon setChat(Chat chat) {
        this.chat = chat;
        return this;
    }
}
