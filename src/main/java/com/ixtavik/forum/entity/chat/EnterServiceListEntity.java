/*
 * The outer class only scopes DataEntity, which holds one user's numeric uid, username and avatar
 * string, with pass-through getters and setters.
 */
package com.ixtavik.forum.entity.chat;

import java.io.Serializable;

public class EnterServiceListEntity implements Serializable {

    public static class DataEntity implements Serializable {
        public String avatar;
        public String username;
        /**
         * uid is an int and defaults to 0 when it is absent.
         */
        public int uid;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
