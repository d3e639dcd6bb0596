/*
 * Two nested levels, PaiDetailsEntity and DataEntity, serve only as scopes for RepliesEntity.
 * RepliesEntity holds one reply: its id, content and creation time, an isMock int, and the
 * replying user's id, avatar, nickname and gender. Every field is public, with a getter and setter
 * that store values as given.
 */
package com.ixtavik.forum.entity.pai;

import java.io.Serializable;

public class PaiDetailsEntity implements Serializable {

    public static class DataEntity implements Serializable {
        public static class RepliesEntity implements Serializable {
            public String content;
            /**
             * created_at is stored as text and is never parsed here.
             */
            public String created_at;
            /**
             * isMock is an int flag, not a boolean, and its values are not checked here.
             */
            public int isMock;
            public int id;
            public int user_id;
            public String avatar;
            public String nickname;
            /**
             * gender is a bare int code; this class defines none of its values.
             */
            public int gender;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getIsMock() {
                return isMock;
            }

            public void setIsMock(int isMock) {
                this.isMock = isMock;
            }
        }
    }
}
