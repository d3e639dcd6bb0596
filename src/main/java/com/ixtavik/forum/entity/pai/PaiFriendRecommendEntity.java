/*
 * Holds a response made of a list of friend recommendations, an integer ret and a text string.
 * Each recommendation carries profile fields and its own list of ad entries. Setters store values
 * as given. String getters turn null into an empty string on every read, so callers can bind the
 * values without null checks. The avatar getter also passes a non-null value through
 * BitmapUtils2.escapePath on each read. Integer fields are 0 until set, and list getters return
 * whatever was stored, possibly null.
 */
package com.ixtavik.forum.entity.pai;

import app.image.BitmapUtils2;

import java.util.List;

public class PaiFriendRecommendEntity {

    /**
     * May be null if never set, because getData returns the field unchanged, unlike getText.
     */
    private List<PaiFriendRecommendData> data;
    private int ret;
    private String text;

    public List<PaiFriendRecommendData> getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text != null ? text : "";
    }

    public void setData(List<PaiFriendRecommendData> data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class PaiFriendRecommendData {
        /**
         * Ad entries tied to this one recommendation, typed by the nested DataBean of
         * PaiFriendRecommendAdEntity and stored and returned as is.
         */
        private List<PaiFriendRecommendAdEntity.DataBean> topAds;
        /**
         * Age, height, distance and the like total are held as strings rather than numbers, so any
         * formatting comes from the stored value itself.
         */
        private String age;
        private String avatar;
        private String like_times_total;
        private int user_id;
        private String user_name;
        private String distance;
        private int have_audio;
        private int hot_tag;
        private String height;
        /**
         * Held as a 32-bit int, and 0 when unset.
         */
        private int updated_at;
        private int is_liked;
        private int avatar_type;

        public String getAge() {
            return age != null ? age : "";
        }

        public String getAvatar() {
            // The field keeps the raw value and escaping runs on every call, so a path that was
            // escaped before setAvatar is passed through escapePath again when read back.
            return avatar != null ? BitmapUtils2.escapePath(avatar) : "";
        }

        public int getAvatar_type() {
            return avatar_type;
        }

        public String getDistance() {
            return distance != null ? distance : "";
        }

        public int getHave_audio() {
            return have_audio;
        }

        public String getHeight() {
            return height != null ? height : "";
        }

        public int getHot_tag() {
            return hot_tag;
        }

        public int getIs_liked() {
            return is_liked;
        }

        public String getLike_times_total() {
            return like_times_total != null ? like_times_total : "";
        }

        public List<PaiFriendRecommendAdEntity.DataBean> getTopAds() {
            return topAds;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name != null ? user_name : "";
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatar_type(int avatar_type) {
            this.avatar_type = avatar_type;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setHave_audio(int have_audio) {
            this.have_audio = have_audio;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setHot_tag(int hot_tag) {
            this.hot_tag = hot_tag;
        }

        public void setIs_liked(int is_liked) {
            this.is_liked = is_liked;
        }

        public void setLike_times_total(String like_times_total) {
            this.like_times_total = like_times_total;
        }

        public void setTopAds(List<PaiFriendRecommendAdEntity.DataBean> topAds) {
            this.topAds = topAds;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
