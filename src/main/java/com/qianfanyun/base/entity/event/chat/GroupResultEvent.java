/*
 * Serves as the abstract base for the group change results, carrying whether the change succeeded,
 * a text and the group id.
 */
package com.qianfanyun.base.entity.event.chat;

import java.io.Serializable;

/**
 * How a change to a group (its avatar, its info) ended: GroupAvatarEvent and GroupInfoEvent carry this.
 */
public abstract class GroupResultEvent implements Serializable {

    private boolean success;
    /**
     * text is kept as given, whether the change succeeded or failed.
     */
    private String text;
    private int gid;

    /**
     * Protected, so only subclasses such as GroupAvatarEvent and GroupInfoEvent build it, passing
     * all three values at once.
     */
    protected GroupResultEvent(boolean success, String text, int gid) {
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
