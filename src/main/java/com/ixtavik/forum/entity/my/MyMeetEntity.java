/*
 * Models a meet response: a ret code, a text message, a login_vip int, and two lists of MyMeetList
 * entries, data and list, that share one item type. Each MyMeetList describes one user with id,
 * name, age, height, last login, distance strings, avatar, vip and online flags, level fields,
 * UserTagEntity tags and string badges. Only getAvatar and getUser_name replace null with an empty
 * string; every other getter returns its field unchanged, and setters store values without checks.
 */
package com.ixtavik.forum.entity.my;

import com.qianfanyun.base.entity.my.UserTagEntity;

import java.util.List;

public class MyMeetEntity {

    private int ret;
    private String text;
    /**
     * An int flag for the response as a whole, separate from each entry's is_vip.
     */
    private int login_vip;
    /**
     * Null until set; it is kept apart from list, so filling one leaves the other untouched.
     */
    private List<MyMeetList> data;
    /**
     * Same element type as data, with its own getter and setter.
     */
    private List<MyMeetList> list;

    public List<MyMeetList> getData() {
        return data;
    }

    public List<MyMeetList> getList() {
        return list;
    }

    public int getLogin_vip() {
        return login_vip;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(List<MyMeetList> data) {
        this.data = data;
    }

    public void setList(List<MyMeetList> list) {
        this.list = list;
    }

    public void setLogin_vip(int login_vip) {
        this.login_vip = login_vip;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Static nested type for one user entry; only two of its getters default null to an empty
     * string.
     */
    public static class MyMeetList {

        private int user_id;
        private String user_name;
        private String age;
        private String height;
        private String last_login;
        /**
         * Two strings are kept, distance and distance_desc, and each is returned as sent with no
         * conversion between them.
         */
        private String distance;
        private String distance_desc;
        private String avatar;
        private int is_vip;
        private String u_level;
        private String u_level_name;
        private String u_level_num;
        private int u_level_gender;
        private int is_online;
        private UserTagEntity tags;
        /**
         * Plain strings returned as the same list reference, so edits made by a caller change this
         * entry.
         */
        private List<String> badges;

        /**
         * Returns null when unset, unlike getAvatar and getUser_name.
         */
        public String getAge() {
            return age;
        }

        public String getAvatar() {
            // An unset avatar yields an empty string; unlike in MyLikeEntity, the path is returned
            // without escaping.
            if(this.avatar!=null){
                return this.avatar;
            }else{
                return "";
            }

        }

        public List<String> getBadges() {
            return badges;
        }

        public String getDistance() {
            return distance;
        }

        public String getDistance_desc() {
            return distance_desc;
        }

        public String getHeight() {
            return height;
        }

        public int getIs_online() {
            return is_online;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getLast_login() {
            return last_login;
        }

        public UserTagEntity getTags() {
            return tags;
        }

        public String getU_level() {
            return u_level;
        }

        public int getU_level_gender() {
            return u_level_gender;
        }

        public String getU_level_name() {
            return u_level_name;
        }

        public String getU_level_num() {
            return u_level_num;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            // Defaults to an empty string so that a name can be shown without a null check.
            if(this.user_name!=null){
                return this.user_name;
            }else{
                return "";
            }
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBadges(List<String> badges) {
            this.badges = badges;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDistance_desc(String distance_desc) {
            this.distance_desc = distance_desc;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setIs_online(int is_online) {
            this.is_online = is_online;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setLast_login(String last_login) {
            this.last_login = last_login;
        }

        public void setTags(UserTagEntity tags) {
            this.tags = tags;
        }

        public void setU_level(String u_level) {
            this.u_level = u_level;
        }

        public void setU_level_gender(int u_level_gender) {
            this.u_level_gender = u_level_gender;
        }

        public void setU_level_name(String u_level_name) {
            this.u_level_name = u_level_name;
        }

        public void setU_level_num(String u_level_num) {
            this.u_level_num = u_level_num;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
