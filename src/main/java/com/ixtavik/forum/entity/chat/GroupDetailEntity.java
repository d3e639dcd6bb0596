/*
 * Models one group chat's details in GroupDetailData, which the outer class only scopes. The data
 * covers the group's id, name, cover, notice and description, a member count beside max_num, and
 * the member list as ContactsDetailEntity objects. It also holds four int flags, the notice time
 * as text and a qr_url string. Every field is public, with a getter and setter that store and
 * return values unchanged.
 */
package com.ixtavik.forum.entity.chat;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

import java.io.Serializable;
import java.util.List;

public class GroupDetailEntity implements Serializable {

    public static class GroupDetailData implements Serializable {
        public int gid;
        /**
         * can_search, is_admin, is_edit and ignore are ints rather than booleans, and their values
         * are not checked here.
         */
        public int can_search;
        public String cover;
        public String name;
        public String notice;
        public String desc;
        /**
         * num and max_num are separate ints; nothing here keeps num at or below max_num.
         */
        public int num;
        public int max_num;
        /**
         * users is held by reference and is null until set; getUsers() hands out that same list.
         */
        public List<ContactsDetailEntity> users;
        public int is_admin;
        public int is_edit;
        public int ignore;
        /**
         * notice_at is stored as text; this class parses no date from it.
         */
        public String notice_at;
        /**
         * qr_url is only a string; no URL check happens here.
         */
        public String qr_url;

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public int getCan_search() {
            return can_search;
        }

        public void setCan_search(int can_search) {
            this.can_search = can_search;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getMax_num() {
            return max_num;
        }

        public void setMax_num(int max_num) {
            this.max_num = max_num;
        }

        public List<ContactsDetailEntity> getUsers() {
            return users;
        }

        public void setUsers(List<ContactsDetailEntity> users) {
            this.users = users;
        }

        public int getIs_admin() {
            return is_admin;
        }

        public void setIs_admin(int is_admin) {
            this.is_admin = is_admin;
        }

        public int getIs_edit() {
            return is_edit;
        }

        public void setIs_edit(int is_edit) {
            this.is_edit = is_edit;
        }

        public int getIgnore() {
            return ignore;
        }

        public void setIgnore(int ignore) {
            this.ignore = ignore;
        }

        public String getNotice_at() {
            return notice_at;
        }

        public void setNotice_at(String notice_at) {
            this.notice_at = notice_at;
        }

        public String getQr_url() {
            return qr_url;
        }

        public void setQr_url(String qr_url) {
            this.qr_url = qr_url;
        }
    }
}
