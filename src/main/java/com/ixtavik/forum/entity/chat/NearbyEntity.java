/*
 * Holds a list of nearby users. Each DataEntity carries an id, name, signature, level data, icon,
 * VIP flag, distance and last-time strings, photos, gender, badges, group name and color, tags and
 * an is_join_meet flag. DataEntity overrides equals so that two entries with the same user_id are
 * equal whatever their other fields, which lets list calls such as contains, indexOf or remove
 * match a user by id. No getter supplies defaults, so Strings and lists may be null.
 */
package com.ixtavik.forum.entity.chat;

import com.qianfanyun.base.entity.my.UserTagEntity;

import java.util.List;

public class NearbyEntity {

    private List<DataEntity> data;
    private int ret;
    private String text;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataEntity {

        @Override
        public boolean equals(Object obj) {
            // Equality depends only on user_id. A DataEntity with user_id 42 equals any other
            // DataEntity with user_id 42 even if name or distance differ; one with user_id 7 does
            // not.
            if (obj instanceof DataEntity) {

                DataEntity dataEntity = (DataEntity) obj;
                // Compares ints with ==, so no unboxing or null handling is involved. Two entries
                // whose user_id was never set both hold 0 and therefore compare equal.
                return this.getUser_id() == dataEntity.getUser_id();
            } else {

                // For any argument that is not a DataEntity, including null, this falls back to
                // Object.equals, which compares references and so returns false here.
                return super.equals(obj);
            }
        }

        private int user_id;
        private String user_name;
        private String user_sign_message;
        private String lv_name;
        private String user_icon;
        /**
         * u_level is a String while lv is an int; they are separate fields, and neither is derived
         * from the other.
         */
        private String u_level;
        private int user_vip;
        private int lv;
        /**
         * Distance and last time arrive as ready-made strings; nothing here parses or formats
         * them.
         */
        private String near_distance;
        private String near_last_time;
        /**
         * img and badges are returned as the stored list objects themselves, so changes made
         * through a getter alter this entry.
         */
        private List<String> img;
        private int user_gender;
        private List<String> badges;
        private String group_name;
        private String group_color;
        private UserTagEntity tags;
        private int is_join_meet;

        public List<String> getBadges() {
            return badges;
        }

        public String getGroup_color() {
            return group_color;
        }

        public String getGroup_name() {
            return group_name;
        }

        public UserTagEntity getTags() {
            return tags;
        }

        public int getIs_join_meet() {
            return is_join_meet;
        }

        public int getLv() {
            return lv;
        }

        public void setLv(int lv) {
            this.lv = lv;
        }

        public int getUser_gender() {
            return user_gender;
        }

        public void setBadges(List<String> badges) {
            this.badges = badges;
        }

        public void setGroup_color(String group_color) {
            this.group_color = group_color;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setTags(UserTagEntity tags) {
            this.tags = tags;
        }

        public void setIs_join_meet(int is_join_meet) {
            this.is_join_meet = is_join_meet;
        }

        public void setUser_gender(int user_gender) {
            this.user_gender = user_gender;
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

        public String getUser_sign_message() {
            return user_sign_message;
        }

        public void setUser_sign_message(String user_sign_message) {
            this.user_sign_message = user_sign_message;
        }

        public String getLv_name() {
            return lv_name;
        }

        public void setLv_name(String lv_name) {
            this.lv_name = lv_name;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public void setUser_icon(String user_icon) {
            this.user_icon = user_icon;
        }

        public String getU_level() {
            return u_level;
        }

        public void setU_level(String u_level) {
            this.u_level = u_level;
        }

        public int getUser_vip() {
            return user_vip;
        }

        public void setUser_vip(int user_vip) {
            this.user_vip = user_vip;
        }

        public String getNear_distance() {
            return near_distance;
        }

        public void setNear_distance(String near_distance) {
            this.near_distance = near_distance;
        }

        public String getNear_last_time() {
            return near_last_time;
        }

        public void setNear_last_time(String near_last_time) {
            this.near_last_time = near_last_time;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }


    }
}
