/*
 * Carries what a reply box needs to answer an existing reply: the feed item id, the reply's id,
 * its author's name and a type string. Every field is filled by a setter after the empty
 * constructor, so unset ids read 0 and unset strings read null.
 */
package com.qianfanyun.base.entity.event.pai;

import java.io.Serializable;

/**
 * Asks the comment view of a feed item to open the reply box for a reply.
 */
public class ReplyInfoEvent implements Serializable {

    private int sideId;
    private int replyId;
    private String replyUsername;
    private String type;

    public ReplyInfoEvent() {
    }

    public int getSideId() {
        return sideId;
    }

    public void setSideId(int sideId) {
        this.sideId = sideId;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public String getReplyUsername() {
        return replyUsername;
    }

    public void setReplyUsername(String replyUsername) {
        this.replyUsername = replyUsername;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
