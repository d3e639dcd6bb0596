/*
 * Describes one page of a user's paid works. The outer class holds no state, and the nested
 * DataEntity carries the page: a cursor, the user for the header and the feed items. UserEntity
 * sits inside DataEntity and only holds fields.
 */
package com.qianfanyun.base.entity.my;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A page of a user's paid works, with the user as the header shows them.
 */
public class PayListEntity implements Serializable {

    public PayListEntity() {
    }

    public static class DataEntity implements Serializable {

        /**
         * Stays 0 until set; the code only stores it and never advances or checks it.
         */
        private int cursor;
        private UserEntity ext;
        private List<ModuleItemEntity> feed;

        public DataEntity() {
        }

        public int getCursor() {
            return cursor;
        }

        public void setCursor(int cursor) {
            this.cursor = cursor;
        }

        public UserEntity getExt() {
            return ext;
        }

        public void setExt(UserEntity ext) {
            this.ext = ext;
        }

        public List<ModuleItemEntity> getFeed() {
            return feed;
        }

        public void setFeed(List<ModuleItemEntity> feed) {
            this.feed = feed;
        }

        /**
         * True only when feed is non-null and holds at least one item. A null list and an empty
         * list both give false, so callers can test this instead of checking for null first.
         */
        public boolean hasModuleData() {
            return feed != null && feed.size() > 0;
        }

        public static class UserEntity implements Serializable {

            private int user_id;
            private String username;
            private String icon;
            /**
             * An int count that starts at 0; it is stored as given, with no range check.
             */
            private int post_num;

            public UserEntity() {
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

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getPost_num() {
                return post_num;
            }

            public void setPost_num(int post_num) {
                this.post_num = post_num;
            }
        }
    }
}
