/*
 * Holds one page of user entries plus tab data. feed is a list of FeedBean, each pairing an int
 * type with a DataBean of user fields, and ext carries a tab_id and a list of TabBean id and name
 * pairs. Every nested class is static and Serializable, so the whole page can be serialized
 * together. Every getter returns its field as stored, so lists come back as the same objects and
 * may be null.
 */
package com.qianfanyun.base.entity;

import com.qianfanyun.base.entity.my.UserTagEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A page of followers or followed users, with the tabs of the friends page.
 */
public class MyFriendsEntity implements Serializable {

    /**
     * Null rather than empty when never set; callers should test for both before iterating.
     */
    private List<FeedBean> feed;
    private ExtBean ext;

    public MyFriendsEntity() {
    }

    public List<FeedBean> getFeed() {
        return feed;
    }

    public void setFeed(List<FeedBean> feed) {
        this.feed = feed;
    }

    public ExtBean getExt() {
        return ext;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public static class FeedBean implements Serializable {

        /**
         * A raw int that is 0 when never set; nothing here ties a type value to the content of
         * data.
         */
        private int type;
        /**
         * Null until set, so feed entries may lack user data.
         */
        private DataBean data;

        public FeedBean() {
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {

            /**
             * Kept as a String, unlike int ids elsewhere such as tab_id; comparing it with a
             * number needs parsing and null handling.
             */
            private String uid;
            private String username;
            private String avatar;
            /**
             * A list of badge strings that may be null; getBadges returns this same list.
             */
            private List<String> badges;
            private String show_name;
            private String signature;
            /**
             * is_followed, is_delete and is_vip are ints, not booleans. Each reads 0 when never
             * set, and the setters accept any value.
             */
            private int is_followed;
            private int is_delete;
            private int is_vip;
            /**
             * A reference to a UserTagEntity, null until set.
             */
            private UserTagEntity tags;

            public DataBean() {
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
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

            public List<String> getBadges() {
                return badges;
            }

            public void setBadges(List<String> badges) {
                this.badges = badges;
            }

            public String getShow_name() {
                return show_name;
            }

            public void setShow_name(String show_name) {
                this.show_name = show_name;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public int getIs_followed() {
                return is_followed;
            }

            public void setIs_followed(int is_followed) {
                this.is_followed = is_followed;
            }

            public int getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(int is_delete) {
                this.is_delete = is_delete;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public UserTagEntity getTags() {
                return tags;
            }

            public void setTags(UserTagEntity tags) {
                this.tags = tags;
            }
        }
    }

    public static class ExtBean implements Serializable {

        /**
         * A single int stored apart from the tabs list. Nothing here checks that it matches any
         * TabBean's tab_id, and both default to 0.
         */
        private int tab_id;
        /**
         * Null until set; entries keep the order the list gives them.
         */
        private List<TabBean> tabs;

        public ExtBean() {
        }

        public int getTab_id() {
            return tab_id;
        }

        public void setTab_id(int tab_id) {
            this.tab_id = tab_id;
        }

        public List<TabBean> getTabs() {
            return tabs;
        }

        public void setTabs(List<TabBean> tabs) {
            this.tabs = tabs;
        }

        public static class TabBean implements Serializable {

            private int tab_id;
            /**
             * A string stored as given, null when never set.
             */
            private String tab_name;

            public TabBean() {
            }

            public int getTab_id() {
                return tab_id;
            }

            public void setTab_id(int tab_id) {
                this.tab_id = tab_id;
            }

            public String getTab_name() {
                return tab_name;
            }

            public void setTab_name(String tab_name) {
                this.tab_name = tab_name;
            }
        }
    }
}
