/*
 * Carries one posted item with its author fields, like state and an optional CoverEntity image or
 * video cover, as plain mutable fields. Most getters hand back fields unchanged, but getLike_num
 * and CoverEntity.getUrl turn null into an empty string so callers can display or join them
 * without a null check; every other reference getter may return null.
 */
package com.ixtavik.forum.entity.home;

import java.io.Serializable;

/**
 * Describe: 相册数据
 */
public class HomePaiListEntity implements Serializable {

    private static final long serialVersionUID = -4319194289630901171L;

    private String content;
    private int id;
    private int user_id;
    private String created_at;
    private String nickname;
    private String avatar;
    private int gender;
    private int vip;
    private int is_join_meet;
    /**
     * May be null; unlike the url inside it, the cover object itself has no fallback, so check
     * getCover() before calling getUrl() on it.
     */
    private CoverEntity cover;
    private int side_type;
    private int is_liked;
    /**
     * Kept as text, so a caller updating it after a like must parse, change and write back a
     * string, for example "12" to "13".
     */
    private String like_num;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public CoverEntity getCover() {
        return cover;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public int getIs_join_meet() {
        return is_join_meet;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getVip() {
        return vip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(CoverEntity cover) {
        this.cover = cover;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_join_meet(int is_join_meet) {
        this.is_join_meet = is_join_meet;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getSide_type() {
        return side_type;
    }

    public void setSide_type(int side_type) {
        this.side_type = side_type;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public String getLike_num() {
        // An unset or null count reads as "", not "0", so Integer.parseInt on the result throws
        // NumberFormatException in that case.
        return like_num != null?like_num:"";
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public static class CoverEntity implements Serializable {

        private static final long serialVersionUID = 4761211859112653455L;

        private String url;
        /**
         * Both sizes default to 0 when never set, so a height-to-width ratio computed from them
         * must guard against a zero width.
         */
        private int height;
        private int width;
        private int type;   //1  动态配图； 2  视频第一帧； 3   视频资源链接

        private String attach_time;

        public String getAttach_time() {
            return attach_time;
        }

        public void setAttach_time(String attach_time) {
            this.attach_time = attach_time;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            // Returns "" for a null url, so a check for a missing cover must test isEmpty() rather
            // than null.
            return url != null?url:"";
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

}
