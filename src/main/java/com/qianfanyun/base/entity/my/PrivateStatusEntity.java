/*
 * Describes the user's privacy settings page. The outer class holds no state, and the nested Data
 * carries the values. Data has one boolean, several int switches and three strings for account
 * deletion. Each is read and written through its own getter and setter, with no checks.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * The user's privacy settings and account-deletion links.
 */
public class PrivateStatusEntity implements Serializable {

    public PrivateStatusEntity() {
    }

    /**
     * Each int field starts at 0, each String at null and protect at false until set. No int is
     * limited to any range, so any value sent is kept as it is.
     */
    public static class Data implements Serializable {

        /**
         * The only boolean here; the other switches are ints, so callers compare them with numbers
         * rather than testing true or false.
         */
        private boolean protect;
        private int admin_need_vip;
        /**
         * privacy_status and chat_privacy_status are separate ints, so changing one leaves the
         * other as it is.
         */
        private int privacy_status;
        private int chat_privacy_status;
        private int join_status_me;
        private int is_enterprise;
        private int show_meet_vip_direct;
        /**
         * user_list_who and user_list_how_long are two ints stored apart; the code does not tie
         * one to the other.
         */
        private int user_list_who;
        private int user_list_how_long;
        private int video_download;
        /**
         * delete_user_custom through delete_user_agreement_link hold the account-deletion data:
         * two ints and three strings, each 0 or null until set, and none of them checked or
         * combined here.
         */
        private int delete_user_custom;
        private String delete_user_url;
        private int delete_user_mobile;
        private String delete_user_agreement;
        private String delete_user_agreement_link;

        public Data() {
        }

        /**
         * The boolean getter is named isProtect rather than getProtect, as the other boolean
         * getters in these files are.
         */
        public boolean isProtect() {
            return protect;
        }

        public void setProtect(boolean protect) {
            this.protect = protect;
        }

        public int getAdmin_need_vip() {
            return admin_need_vip;
        }

        public void setAdmin_need_vip(int admin_need_vip) {
            this.admin_need_vip = admin_need_vip;
        }

        public int getPrivacy_status() {
            return privacy_status;
        }

        public void setPrivacy_status(int privacy_status) {
            this.privacy_status = privacy_status;
        }

        public int getChat_privacy_status() {
            return chat_privacy_status;
        }

        public void setChat_privacy_status(int chat_privacy_status) {
            this.chat_privacy_status = chat_privacy_status;
        }

        public int getJoin_status_me() {
            return join_status_me;
        }

        public void setJoin_status_me(int join_status_me) {
            this.join_status_me = join_status_me;
        }

        public int getIs_enterprise() {
            return is_enterprise;
        }

        public void setIs_enterprise(int is_enterprise) {
            this.is_enterprise = is_enterprise;
        }

        public int getShow_meet_vip_direct() {
            return show_meet_vip_direct;
        }

        public void setShow_meet_vip_direct(int show_meet_vip_direct) {
            this.show_meet_vip_direct = show_meet_vip_direct;
        }

        public int getUser_list_who() {
            return user_list_who;
        }

        public void setUser_list_who(int user_list_who) {
            this.user_list_who = user_list_who;
        }

        public int getUser_list_how_long() {
            return user_list_how_long;
        }

        public void setUser_list_how_long(int user_list_how_long) {
            this.user_list_how_long = user_list_how_long;
        }

        public int getVideo_download() {
            return video_download;
        }

        public void setVideo_download(int video_download) {
            this.video_download = video_download;
        }

        public int getDelete_user_custom() {
            return delete_user_custom;
        }

        public void setDelete_user_custom(int delete_user_custom) {
            this.delete_user_custom = delete_user_custom;
        }

        public String getDelete_user_url() {
            return delete_user_url;
        }

        public void setDelete_user_url(String delete_user_url) {
            this.delete_user_url = delete_user_url;
        }

        public int getDelete_user_mobile() {
            return delete_user_mobile;
        }

        public void setDelete_user_mobile(int delete_user_mobile) {
            this.delete_user_mobile = delete_user_mobile;
        }

        public String getDelete_user_agreement() {
            return delete_user_agreement;
        }

        public void setDelete_user_agreement(String delete_user_agreement) {
            this.delete_user_agreement = delete_user_agreement;
        }

        public String getDelete_user_agreement_link() {
            return delete_user_agreement_link;
        }

        public void setDelete_user_agreement_link(String delete_user_agreement_link) {
            this.delete_user_agreement_link = delete_user_agreement_link;
        }
    }
}
