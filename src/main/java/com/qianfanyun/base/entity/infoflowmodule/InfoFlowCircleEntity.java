/*
 * Holds a circle's title, cover and desc, a member_num count and a list of Member entries, each
 * with a user id, a username and an avatar. member_num is stored apart from members, so the count
 * can exceed the number of listed entries, and nothing here links the two.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;
import java.util.List;

/**
 * A circle module: the head of a tribe's page (its name, picture, words and members).
 */
public class InfoFlowCircleEntity implements Serializable {

    private String title;
    private String cover;
    private String desc;
    private int member_num;
    /**
     * Null until set. Member also implements Serializable, so serializing this object serializes
     * each entry without a NotSerializableException.
     */
    private List<Member> members;

    public InfoFlowCircleEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getMember_num() {
        return member_num;
    }

    public void setMember_num(int member_num) {
        this.member_num = member_num;
    }

    public List<Member> getMembers() {
        return members;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }

    /** a member shown on the head: the avatar opens the member's page */
    public static class Member implements Serializable {
        /**
         * Member declares no constructor, so Java supplies the public no-argument one that the
         * other nested types write out explicitly.
         */
        private int user_id;
        private String username;
        private String avatar;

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
}
