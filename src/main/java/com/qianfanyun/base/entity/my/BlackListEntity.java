/*
 * Serializable container whose nested BadMan type describes one blocked user by id, nickname,
 * avatar, an hx_id string and a remove flag; the outer class holds no fields itself.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * The users the user blocked.
 */
public class BlackListEntity implements Serializable {

    public BlackListEntity() {
    }

    public static class BadMan implements Serializable {

        /**
         * An int, so ids above Integer.MAX_VALUE cannot be held.
         */
        private int user_id;
        private String nickname;
        private String avatar;
        private String hx_id;
        /**
         * Reads false until it is set; it is the only boolean here, and the rest are an int id and
         * strings.
         */
        private boolean remove;

        public BadMan() {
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

        public String getHx_id() {
            return hx_id;
        }

        public void setHx_id(String hx_id) {
            this.hx_id = hx_id;
        }

        public boolean isRemove() {
            return remove;
        }

        public void setRemove(boolean remove) {
            this.remove = remove;
        }
    }
}
