/*
 * Response holder for an int ret, a text string and a list of DataEntity rows, each row a set of
 * user fields with plain getters and setters. Lists pass by reference in both directions, so the
 * data, img and user_badges lists the getters return are the very lists stored. Nothing here is
 * Serializable or validated: unset ints read 0 and unset references read null.
 */
package com.ixtavik.forum.entity.pai;

import com.qianfanyun.base.entity.my.UserTagEntity;

import java.util.List;

public class Pai24hActiveEntity {

    private int ret;
    private String text;
    /**
     * Null until setData runs; an empty list and a null list are distinct states here, and the
     * getter returns whichever was stored.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * One entry of data. user_id is an int here, while TipMessageEntity holds its ids as Strings,
     * so values move between the two only through conversion.
     */
    public static class DataEntity {
        private String user_icon;
        private String user_name;
        private String num_str;
        private String group_name;
        private String group_color;
        private String lv_name;
        private int user_id;
        private int is_followed;
        private int user_gender;
        /**
         * u_level is a String and lv an int; the class stores both independently and never derives
         * one from the other.
         */
        private String u_level;
        private int lv;
        private int user_vip;
        private int is_join_meet;
        private UserTagEntity tags;
        /**
         * img and user_badges are lists of plain Strings rather than UserBadgeEntity objects, so
         * no per-badge position is carried here.
         */
        private List<String> img;
        private List<String> user_badges;

        public String getGroup_color() {
            return group_color;
        }

        public String getGroup_name() {
            return group_name;
        }

        /**
         * Returns the stored list itself, so a caller's add or remove changes this row.
         */
        public List<String> getImg() {
            return img;
        }

        public int getIs_followed() {
            return is_followed;
        }

        public int getIs_join_meet() {
            return is_join_meet;
        }

        public int getLv() {
            return lv;
        }

        public String getLv_name() {
            return lv_name;
        }

        public String getNum_str() {
            return num_str;
        }

        public UserTagEntity getTags() {
            return tags;
        }

        public String getU_level() {
            return u_level;
        }

        public List<String> getUser_badges() {
            return user_badges;
        }

        public int getUser_gender() {
            return user_gender;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getUser_vip() {
            return user_vip;
        }

        public void setGroup_color(String group_color) {
            this.group_color = group_color;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        /**
         * Stores the given list by reference without copying, so later changes to the caller's
         * list are visible through getImg.
         */
        public void setImg(List<String> img) {
            this.img = img;
        }

        public void setIs_followed(int is_followed) {
            this.is_followed = is_followed;
        }

        public void setIs_join_meet(int is_join_meet) {
            this.is_join_meet = is_join_meet;
        }

        public void setLv(int lv) {
            this.lv = lv;
        }

        public void setLv_name(String lv_name) {
            this.lv_name = lv_name;
        }

        public void setNum_str(String num_str) {
            this.num_str = num_str;
        }

        public void setTags(UserTagEntity tags) {
            this.tags = tags;
        }

        public void setU_level(String u_level) {
            this.u_level = u_level;
        }

        public void setUser_badges(List<String> user_badges) {
            this.user_badges = user_badges;
        }

        public void setUser_gender(int user_gender) {
            this.user_gender = user_gender;
        }

        public void setUser_icon(String user_icon) {
            this.user_icon = user_icon;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_vip(int user_vip) {
            this.user_vip = user_vip;
        }
    }

}
