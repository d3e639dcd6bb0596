/*
 * Describes one contact row with both uid and user_id ints, nickname, avatar, show_name, the admin
 * and group-membership ints, a max int and a choose flag held on the entry itself.
 */
package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

/**
 * A contact in the address book or a group member list.
 */
public class ContactsDetailEntity implements Serializable {

    private int uid;
    private int user_id;
    private String nickname;
    private String avatar;
    private String show_name;
    /**
     * is_admin and in_group are ints, not booleans, with no range enforced here.
     */
    private int is_admin;
    private int in_group;
    /**
     * max is a plain int with no check against the other fields; it defaults to 0.
     */
    private int max;
    /**
     * choose starts false and changes only through setChoose, so a picker that flips it alters the
     * same entry that any other list holding it sees.
     */
    private boolean choose;

    public ContactsDetailEntity() {
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public int getIn_group() {
        return in_group;
    }

    public void setIn_group(int in_group) {
        this.in_group = in_group;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
