package com.qianfanyun.base.entity.gift;

import java.io.Serializable;

/**
 * Where a gift is sent from: type of source, its target, the receiver and the board.
 */
public class GiftSourceEntity implements Serializable {

    private int type;
    private int targetId;
    private int toUid;
    private int fid;

    public GiftSourceEntity() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getToUid() {
        return toUid;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }
}
