/*
 * Models a set of users to meet. PaiFriendMeetData holds several int flags, a last_time value and
 * a list of PaiFriendMeetList entries, each one user's profile summary. The outer class only
 * scopes these types. Most fields have plain getters and setters, but a few can be reached only
 * through their public fields.
 */
package com.ixtavik.forum.entity.pai;

import java.util.List;

import java.io.Serializable;

public class PaiFriendMeetEntity implements Serializable {

    public static class PaiFriendMeetData implements Serializable {
        public static class PaiFriendMeetList implements Serializable {
            public int user_id;
            public String user_avatar;
            /**
             * distance, age and height are free text, not numbers, and this class fixes no unit
             * for them.
             */
            public String distance;
            public String user_name;
            public String age;
            /**
             * user_avatar_type is a bare int code with no values defined here.
             */
            public int user_avatar_type;
            public String height;
            public String constellation;
            /**
             * like_times_total is a String, so counting or sorting by it needs parsing first.
             */
            public String like_times_total;
            /**
             * is_vip, like_me and job have no getters or setters; read and write them through the
             * public fields.
             */
            public int is_vip;
            public int like_me;
            public String job;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public int getUser_avatar_type() {
                return user_avatar_type;
            }

            public void setUser_avatar_type(int user_avatar_type) {
                this.user_avatar_type = user_avatar_type;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getConstellation() {
                return constellation;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public String getLike_times_total() {
                return like_times_total;
            }

            public void setLike_times_total(String like_times_total) {
                this.like_times_total = like_times_total;
            }
        }
        /**
         * meet_allow is an int code, not a boolean, and its values are not checked in this class.
         */
        public int meet_allow;
        /**
         * list is null until it is set. getList() returns that same reference, so edits to it
         * change this instance.
         */
        public List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> list;
        /**
         * is_full and have_more are int flags, not booleans; nothing here restricts them to 0 or
         * 1.
         */
        public int is_full;
        public int have_more;
        /**
         * last_time is an int and defaults to 0 when never set, which cannot be told apart from an
         * explicit 0.
         */
        public int last_time;
        /**
         * show_meet_vip_direct is another int flag with no values defined here.
         */
        public int show_meet_vip_direct;
        /**
         * login_vip has no getter or setter and is used only through the public field.
         */
        public int login_vip;

        public int getMeet_allow() {
            return meet_allow;
        }

        public void setMeet_allow(int meet_allow) {
            this.meet_allow = meet_allow;
        }

        public List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> getList() {
            return list;
        }

        public void setList(List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> list) {
            this.list = list;
        }

        public int getIs_full() {
            return is_full;
        }

        public void setIs_full(int is_full) {
            this.is_full = is_full;
        }

        public int getHave_more() {
            return have_more;
        }

        public void setHave_more(int have_more) {
            this.have_more = have_more;
        }

        public int getLast_time() {
            return last_time;
        }

        public void setLast_time(int last_time) {
            this.last_time = last_time;
        }

        public int getShow_meet_vip_direct() {
            return show_meet_vip_direct;
        }

        public void setShow_meet_vip_direct(int show_meet_vip_direct) {
            this.show_meet_vip_direct = show_meet_vip_direct;
        }
    }
}
