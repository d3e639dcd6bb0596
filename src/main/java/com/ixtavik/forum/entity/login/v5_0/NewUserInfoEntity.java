/*
 * Keeps its two fields private, so they change only through the setters, which store values
 * unchanged.
 */
package com.ixtavik.forum.entity.login.v5_0;

import java.io.Serializable;

/**
 * 上传头像后的用户信息：新头像与头像是否待审核
 */
public class NewUserInfoEntity implements Serializable {

    private String avatar;
    /**
     * An int flag, not a boolean; no values are checked here.
     */
    private int is_avatar_verify;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIs_avatar_verify() {
        return is_avatar_verify;
    }

    public void setIs_avatar_verify(int is_avatar_verify) {
        this.is_avatar_verify = is_avatar_verify;
    }
}
