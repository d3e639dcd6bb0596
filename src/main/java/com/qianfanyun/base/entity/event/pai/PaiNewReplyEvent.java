/*
 * Reports a new reply on the feed item sideId in one of two forms, a PaiReplyEntity or a
 * PaiReplyCallBackEntity, depending on which constructor was used.
 */
package com.qianfanyun.base.entity.event.pai;

import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import java.io.Serializable;

/**
 * Posted when a reply was added to a feed item.
 */
public class PaiNewReplyEvent implements Serializable {

    private int sideId;
    private PaiReplyEntity replyEntity;
    private PaiReplyCallBackEntity replyCallBackEntity;

    /**
     * Leaves replyCallBackEntity null, so a receiver must check which getter returns a value.
     */
    public PaiNewReplyEvent(int sideId, PaiReplyEntity replyEntity) {
        this.sideId = sideId;
        this.replyEntity = replyEntity;
    }

    /**
     * Leaves replyEntity null. The two constructors differ only in the type of their second
     * argument, so passing a bare null there does not compile.
     */
    public PaiNewReplyEvent(int sideId, PaiReplyCallBackEntity replyCallBackEntity) {
        this.sideId = sideId;
        this.replyCallBackEntity = replyCallBackEntity;
    }

    public int getSideId() {
        return sideId;
    }

    public void setSideId(int sideId) {
        this.sideId = sideId;
    }

    public PaiReplyEntity getReplyEntity() {
        return replyEntity;
    }

    public PaiReplyCallBackEntity getReplyCallBackEntity() {
        return replyCallBackEntity;
    }
}
