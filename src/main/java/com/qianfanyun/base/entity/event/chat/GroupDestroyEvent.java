package com.qianfanyun.base.entity.event.chat;

import java.io.Serializable;

/**
 * Posted when a group was dissolved or left.
 */
public class GroupDestroyEvent implements Serializable {

    private int gid;

    public GroupDestroyEvent(int gid) {
        this.gid = gid;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }
}
