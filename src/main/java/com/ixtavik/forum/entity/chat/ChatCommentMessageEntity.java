package com.ixtavik.forum.entity.chat;

import java.io.Serializable;

public class ChatCommentMessageEntity implements Serializable {

    public static class ChatCommentMessageData implements Serializable {
        public String user;
        public String desc;
        public int content;
        public String quote_content;
        public String created_at;
        public int show_type;
        public String post_title;
        public String post_attach;
        public String direct;
        public String id;

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getContent() {
            return content;
        }

        public void setContent(int content) {
            this.content = content;
        }

        public String getQuote_content() {
            return quote_content;
        }

        public void setQuote_content(String quote_content) {
            this.quote_content = quote_content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getShow_type() {
            return show_type;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public String getPost_title() {
            return post_title;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }

        public String getPost_attach() {
            return post_attach;
        }

        public void setPost_attach(String post_attach) {
            this.post_attach = post_attach;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
