package com.qianfanyun.base.entity.event.chat;

import java.io.Serializable;

/**
 * Posted when editing a group's info ended.
 */
public class GroupInfoEvent implements Serializable {

    private boolean success;
    private String text;
    private int gid;

    public GroupInfoEvent(boolean success, String text, int gid) {
        this.success = success;
        this.text = text;
        this.gid = gid;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }
}
