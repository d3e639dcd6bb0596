/*
 * Models a set of chat messages: an int ret sits beside data, the list of ChatMessageData entries.
 * Each entry carries its own id, the sender's id, name, icon and badge list, the creation time as
 * text, its text content, an image value with accompanying text, and a direct string. All fields
 * are public, and the getters and setters neither copy nor check values.
 */
package com.ixtavik.forum.entity.chat;

import java.util.List;

import java.io.Serializable;

public class ChatMessageEntity implements Serializable {

    public static class ChatMessageData implements Serializable {
        public int id;
        public String user_icon;
        /**
         * user_badges is a list reference kept as given. It is null until set, so callers that
         * iterate it need a null check.
         */
        public List<String> user_badges;
        public int user_id;
        public String user_name;
        public String created_at;
        public String content;
        public String img;
        public String img_text;
        public String direct;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public void setUser_icon(String user_icon) {
            this.user_icon = user_icon;
        }

        public List<String> getUser_badges() {
            return user_badges;
        }

        public void setUser_badges(List<String> user_badges) {
            this.user_badges = user_badges;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImg_text() {
            return img_text;
        }

        public void setImg_text(String img_text) {
            this.img_text = img_text;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }
    }
    /**
     * ret defaults to 0 when never set, which cannot be told apart from an explicit 0.
     */
    public int ret;
    /**
     * data is null, not empty, until it is set. getData() returns that same list, so edits to it
     * change this instance.
     */
    public List<ChatMessageData> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<ChatMessageData> getData() {
        return data;
    }

    public void setData(List<ChatMessageData> data) {
        this.data = data;
    }
}
