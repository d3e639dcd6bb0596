/*
 * Groups, in ChatCommentMessageData, the details of one comment entry: who wrote it, its text and
 * quoted text, and the post it refers to. The outer class only scopes that nested type. Every
 * field is public and has a getter and setter that store and return the value unchanged, with no
 * checks or copying.
 */
package com.ixtavik.forum.entity.chat;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;

import java.io.Serializable;

public class ChatCommentMessageEntity implements Serializable {

    public static class ChatCommentMessageData implements Serializable {
        /**
         * user and post_attach are held by reference, so changes made through a getter's result
         * also alter this instance.
         */
        public CommonUserEntity user;
        public String desc;
        public String content;
        public String quote_content;
        /**
         * created_at is stored as text, not as a parsed date.
         */
        public String created_at;
        /**
         * show_type is a bare int code; the values it may take are not defined in this class.
         */
        public int show_type;
        public String post_title;
        public CommonAttachEntity post_attach;
        public String direct;
        /**
         * id defaults to 0 until it is set.
         */
        public int id;

        public CommonUserEntity getUser() {
            return user;
        }

        public void setUser(CommonUserEntity user) {
            this.user = user;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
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

        public CommonAttachEntity getPost_attach() {
            return post_attach;
        }

        public void setPost_attach(CommonAttachEntity post_attach) {
            this.post_attach = post_attach;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
