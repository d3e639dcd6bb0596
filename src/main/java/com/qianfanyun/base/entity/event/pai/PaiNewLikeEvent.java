/*
 * Carries a feed item id and its new like state, both given to the constructor. True means the
 * item is now liked; false means the like was withdrawn.
 */
package com.qianfanyun.base.entity.event.pai;

import java.io.Serializable;

/**
 * Posted when a feed item was liked or unliked.
 */
public class PaiNewLikeEvent implements Serializable {

    private int sideId;
    private boolean like;

    public PaiNewLikeEvent(int sideId, boolean like) {
        this.sideId = sideId;
        this.like = like;
    }

    public int getSideId() {
        return sideId;
    }

    public void setSideId(int sideId) {
        this.sideId = sideId;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
