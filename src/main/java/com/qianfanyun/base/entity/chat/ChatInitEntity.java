package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

/**
 * The answer to opening a chat: the chat account of the other side.
 */
public class ChatInitEntity implements Serializable {

    public ChatInitEntity() {
    }

    public static class DataEntity implements Serializable {

        private String account;

        public DataEntity() {
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
