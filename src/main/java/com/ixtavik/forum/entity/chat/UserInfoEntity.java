/*
 * Holds an int ret, a String text and a nested UserInfoData with three Strings (uid, username,
 * avatar); every value is read and written only through getters and setters, with no checks or
 * defaults.
 */
package com.ixtavik.forum.entity.chat;

public class UserInfoEntity {

    private int ret;
    private UserInfoData data;
    private String text;

    public UserInfoData getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(UserInfoData data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing UserInfoEntity
     * instance, as in outer.new UserInfoData().
     */
    public class UserInfoData {

        private String uid;
        private String username;
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
