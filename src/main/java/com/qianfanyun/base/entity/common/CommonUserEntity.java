/*
 * Describes a user as a feed, reply or profile header shows them. It holds two int ids, name and
 * avatar strings, a badge list, several int flags, gender, signature, a direct string and a
 * UserTagEntity of tags.
 */
package com.qianfanyun.base.entity.common;

import com.qianfanyun.base.entity.my.UserTagEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A user as a feed, reply or profile header shows it.
 */
public class CommonUserEntity implements Serializable {

    /**
     * uid and user_id are separate ints with nothing to keep them in step, so a caller has to read
     * whichever one its source filled.
     */
    private int uid;
    private int user_id;
    private String username;
    private String avatar;
    /**
     * Stays null until set. The getter returns this same list, so edits made through it change
     * this object.
     */
    private List<String> badges;
    /**
     * is_avatar_verify, is_followed and is_vip are int flags, not booleans, and each defaults to 0
     * when unset.
     */
    private int is_avatar_verify;
    private int is_followed;
    private String signature;
    private String direct;
    /**
     * gender is an int code, and this class gives no meaning to its values.
     */
    private int gender;
    private int is_vip;
    /**
     * Holds the user's tags as one UserTagEntity, which stays null until setTags is called.
     */
    private UserTagEntity tags;

    public CommonUserEntity() {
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

    public List<String> getBadges() {
        return badges;
    }

    public void setBadges(List<String> badges) {
        this.badges = badges;
    }

    public int getIs_avatar_verify() {
        return is_avatar_verify;
    }

    public void setIs_avatar_verify(int is_avatar_verify) {
        this.is_avatar_verify = is_avatar_verify;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public UserTagEntity getTags() {
        return tags;
    }

    public void setTags(UserTagEntity tags) {
        this.tags = tags;
    }
}
