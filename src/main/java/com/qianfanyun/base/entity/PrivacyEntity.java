/*
 * Carries two int privacy settings for a home page list, who may see it and for how long. Each is
 * read and written through its own getter and setter, with no range check.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * Who may see a home page's list, and for how long.
 */
public class PrivacyEntity implements Serializable {

    private int user_list_who;
    private int user_list_how_long;

    public PrivacyEntity() {
    }

    public int getUser_list_who() {
        return user_list_who;
    }

    public void setUser_list_who(int user_list_who) {
        this.user_list_who = user_list_who;
    }

    public int getUser_list_how_long() {
        return user_list_how_long;
    }

    public void setUser_list_how_long(int user_list_how_long) {
        this.user_list_how_long = user_list_how_long;
    }
}
