/*
 * One item of the following feed. It holds the poster as a CommonUserEntity, the target id and
 * type, a Content body, a nested Address, like and reply counts, a link with width and height, and
 * a like flag. All fields start at Java defaults, null or 0, and are changed only through setters
 * or, for is_like, directly.
 */
package com.qianfanyun.base.entity.follow;

import com.qianfanyun.base.entity.common.CommonUserEntity;
import java.io.Serializable;

/**
 * An item of the "following" feed: who posted it, what, where, and its likes and replies.
 */
public class InfoFollowEntity implements Serializable {

    private int target_id;
    private int target_type;
    private CommonUserEntity user;
    private Content feed;
    private Address address;
    /**
     * Like and reply counts are held as strings, not ints, so any arithmetic on them must parse
     * first. A non-numeric value would make Integer.parseInt throw.
     */
    private String like_num;
    private String reply_num;
    private String url;
    private int width;
    private int height;
    /**
     * is_like is public and also has the accessors is_like() and set_like(int), which break the
     * usual get/set naming. Direct field access and the accessors read and write the same value.
     */
    public int is_like;

    public InfoFollowEntity() {
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public int getTarget_type() {
        return target_type;
    }

    public void setTarget_type(int target_type) {
        this.target_type = target_type;
    }

    public CommonUserEntity getUser() {
        return user;
    }

    public void setUser(CommonUserEntity user) {
        this.user = user;
    }

    public Content getFeed() {
        return feed;
    }

    public void setFeed(Content feed) {
        this.feed = feed;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getReply_num() {
        return reply_num;
    }

    public void setReply_num(String reply_num) {
        this.reply_num = reply_num;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int is_like() {
        return is_like;
    }

    public void set_like(int is_like) {
        this.is_like = is_like;
    }

    /**
     * Address keeps latitude and longitude as strings, not numbers, together with a text field
     * named string. All three are null until set.
     */
    public static class Address implements Serializable {

        private String lat;
        private String lng;
        private String string;

        public Address() {
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getString() {
            return string;
        }

        public void setString(String string) {
            this.string = string;
        }
    }
}
