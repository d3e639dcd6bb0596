/*
 * Models a service account's detail reply. The outer class has no fields; the nested DataEntity
 * holds the account's identity, follow and push counters, its menu tree and its pushed messages.
 * Each push in turn holds ServiceItemEntity rows.
 */
package com.qianfanyun.base.entity.chat.service;

import java.io.Serializable;
import java.util.List;

/**
 * A service account: who it is, its menu and the messages it pushed.
 */
public class ServiceDetailEntity implements Serializable {

    public ServiceDetailEntity() {
    }

    /**
     * Holds the account's data. Ints default to 0 and the lists and strings to null until their
     * setters run.
     */
    public static class DataEntity implements Serializable {

        /**
         * uid here is an int, while NoLoginConversation keeps its uid as a String, so moving
         * between them needs a conversion.
         */
        private int uid;
        private String username;
        private String avatar;
        private String desc;
        private int followers;
        /**
         * isFollow is an int flag rather than a boolean, so callers compare it against numbers.
         */
        private int isFollow;
        private int pushCount;
        /**
         * Holds the top-level menu entries, each of which may nest children through
         * ServiceMenuEntity.getChild.
         */
        private List<ServiceMenuEntity> menu;
        /**
         * Holds the pushes, each a ServiceMessageEntity with its own items. The getter returns
         * this same list, so edits made through it change this object.
         */
        private List<ServiceMessageEntity> message;
        /**
         * Has the same name and type as ServiceNoticeStatusEntity.DataEntity.ignoreNotice, so a
         * mute reply's value can be copied straight into it with setIgnoreNotice.
         */
        private int ignoreNotice;

        public DataEntity() {
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getFollowers() {
            return followers;
        }

        public void setFollowers(int followers) {
            this.followers = followers;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public int getPushCount() {
            return pushCount;
        }

        public void setPushCount(int pushCount) {
            this.pushCount = pushCount;
        }

        public List<ServiceMenuEntity> getMenu() {
            return menu;
        }

        public void setMenu(List<ServiceMenuEntity> menu) {
            this.menu = menu;
        }

        public List<ServiceMessageEntity> getMessage() {
            return message;
        }

        public void setMessage(List<ServiceMessageEntity> message) {
            this.message = message;
        }

        public int getIgnoreNotice() {
            return ignoreNotice;
        }

        public void setIgnoreNotice(int ignoreNotice) {
            this.ignoreNotice = ignoreNotice;
        }
    }
}
