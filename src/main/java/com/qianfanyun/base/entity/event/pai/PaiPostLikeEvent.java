/*
 * Holds a thread id and its new like state, both filled by setters after the empty constructor.
 * Until they are called, fid reads 0 and like reads false.
 */
package com.qianfanyun.base.entity.event.pai;

import java.io.Serializable;

/**
 * Posted when a thread was liked or unliked.
 */
public class PaiPostLikeEvent implements Serializable {

    private int fid;
    private boolean like;

    public PaiPostLikeEvent() {
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
