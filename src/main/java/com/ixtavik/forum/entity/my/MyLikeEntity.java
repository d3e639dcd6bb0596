/*
 * Models a my-likes response: a ret code, a text message and a list of MyLikeData entries, each
 * describing one user with profile strings, level fields and an id. Most string getters here
 * return an empty string in place of null, so list code can show them without null checks.
 * getAvatar also runs the path through BitmapUtils2.escapePath. Setters store raw values, so a
 * null stays in the field and is only replaced on read.
 */
package com.ixtavik.forum.entity.my;

import app.image.BitmapUtils2;

import java.util.List;

public class MyLikeEntity   {

    private int ret;
    private String text;
    private List<MyLikeData> data;

    public List<MyLikeData> getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        // Returns an empty string when text was never set or was set to null; getData and getRet
        // have no such default.
        if(this.text!=null){
            return this.text;
        }else{
            return "";
        }
    }

    public void setData(List<MyLikeData> data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Static nested type for one liked user; the id and gender code are ints, and the rest are
     * strings as sent.
     */
    public static class MyLikeData {

        private int user_id;
        private String user_name;
        /**
         * A count kept as a string; it comes back as an empty string when absent, not as 0.
         */
        private String like_person_num;
        private String avatar;
        private String age;
        private String height;
        /**
         * Passed through as text; no unit handling or number parsing happens here.
         */
        private String distance;
        private String u_level;
        private int u_level_gender;
        private String u_level_name;
        private String u_level_num;

        public String getAge() {
            if(age!=null){
                return age;
            }else{
                return "";
            }
        }

        public String getAvatar() {
            if(avatar!=null){
                // Only non-null paths are escaped, so escapePath never gets null from here; an
                // absent avatar yields an empty string.
                return BitmapUtils2.escapePath(avatar);
            }else{
                return "";
            }
        }

        public String getDistance() {
            if(distance!=null){
                return distance;
            }else{
                return "";
            }
        }

        public String getHeight() {
            if(height!=null){
                return height;
            }else{
                return "";
            }
        }

        public String getLike_person_num() {
            if(like_person_num!=null){
                return like_person_num;
            }else{
                return "";
            }
        }

        /**
         * Unlike the other string getters in this class, it returns the raw field, so it can be
         * null.
         */
        public String getU_level() {
            return u_level;
        }

        public int getU_level_gender() {
            return u_level_gender;
        }

        public String getU_level_name() {
            if(u_level_name!=null){
                return u_level_name;
            }else{
                return "";
            }
        }

        public String getU_level_num() {
            if(u_level_num!=null){
                return u_level_num;
            }else{
                return "";
            }
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            if(user_name!=null){
                return user_name;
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

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setLike_person_num(String like_person_num) {
            this.like_person_num = like_person_num;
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
