/*
 * Wraps a text message's raw content string; getContentObject builds it with the constructor
 * rather than by JSON parsing.
 */
package com.quadalio.qfim.db.dbhelper.model.im.content;

/**
 * 文本消息内容（type 1）：content 就是文本本身。
 */
public class QfTextMessageContent {
    private String messageText;

    public QfTextMessageContent(String messageText) {
        this.messageText = messageText;
    }

    public String getMessageText() {
        return messageText;
    }
}
