/*
 * Serializable row holding one user's numeric id, name and avatar string, each reached through a
 * plain getter and setter pair.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A praise module: one person who liked a post (the like list's row).
 */
public class InfoFlowPraiseEntity implements Serializable {
    /**
     * Primitive int, so an id that was never set reads as 0 rather than null.
     */
    private int user_id;
    private String username;
    /**
     * Stored as a plain string; nothing in this class checks its format.
     */
    private String avatar;

    public InfoFlowPraiseEntity() {
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
