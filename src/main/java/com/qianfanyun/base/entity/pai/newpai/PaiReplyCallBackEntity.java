package com.qianfanyun.base.entity.pai.newpai;

import java.io.Serializable;

/**
 * The server's answer to a new reply: its id, the reply row and the new reply count.
 */
public class PaiReplyCallBackEntity implements Serializable {

    private int id;
    private String reply_num;
    private PaiReplyResultEntity reply;

    public PaiReplyCallBackEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReply_num() {
        return reply_num;
    }

    public void setReply_num(String reply_num) {
        this.reply_num = reply_num;
    }

    public PaiReplyResultEntity getReply() {
        return reply;
    }

    public void setReply(PaiReplyResultEntity reply) {
        this.reply = reply;
    }
}
