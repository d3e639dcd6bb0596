/*
 * The outer class only scopes PaiFriendChooseData, one user entry with like state and profile
 * details. The two like flags are ints, while uid, is_join, age, distance and height are all
 * Strings, so numeric comparisons need parsing. Accessors pass values through unchanged.
 */
package com.ixtavik.forum.entity.pai;

import java.io.Serializable;

public class PaiFriendChooseEntity implements Serializable {

    public static class PaiFriendChooseData implements Serializable {
        /**
         * like_yet and is_like_both are int flags; this class gives no meaning to their values.
         */
        public int like_yet;
        public int is_like_both;
        public String like_name;
        /**
         * uid is a String here, unlike the int user ids in other entities, so compare it as text
         * or parse it first.
         */
        public String uid;
        public String user_icon;
        public String is_join;
        public String age;
        /**
         * distance and height are free text, and this class fixes no unit or format for them.
         */
        public String distance;
        public String height;

        public int getLike_yet() {
            return like_yet;
        }

        public void setLike_yet(int like_yet) {
            this.like_yet = like_yet;
        }

        public int getIs_like_both() {
            return is_like_both;
        }

        public void setIs_like_both(int is_like_both) {
            this.is_like_both = is_like_both;
        }

        public String getLike_name() {
            return like_name;
        }

        public void setLike_name(String like_name) {
            this.like_name = like_name;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public void setUser_icon(String user_icon) {
            this.user_icon = user_icon;
        }

        public String getIs_join() {
            return is_join;
        }

        public void setIs_join(String is_join) {
            this.is_join = is_join;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }
}
