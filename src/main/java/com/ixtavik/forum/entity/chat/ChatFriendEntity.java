/*
 * The outer class only scopes ChatFriendData, one entry that pairs a user's id, name and icon with
 * a piece of content and its creation time, plus the entry's own id. Fields are public, and the
 * getters and setters pass values through unchanged.
 */
package com.ixtavik.forum.entity.chat;

import java.io.Serializable;

public class ChatFriendEntity implements Serializable {

    public static class ChatFriendData implements Serializable {
        /**
         * user_icon is an int here, unlike the String icon in ChatMessageData, so it cannot hold
         * text.
         */
        public int user_icon;
        public String user_name;
        public String content;
        public String created_at;
        public int user_id;
        public int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_icon() {
            return user_icon;
        }

        public void setUser_icon(int user_icon) {
            this.user_icon = user_icon;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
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

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
