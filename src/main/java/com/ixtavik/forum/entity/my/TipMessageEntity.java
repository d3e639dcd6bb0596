/*
 * Plain holder for one tip message's twelve String fields, each with a getter that returns the
 * stored value unchanged and a setter that stores its argument. Every field is text, including the
 * id fields and time, so any numeric or time comparison needs parsing by the caller. Unset fields
 * read null, and the class is neither Serializable nor gives a toString.
 */
package com.ixtavik.forum.entity.my;

public class TipMessageEntity {
    private String mid;
    private String friend_id;
    private String cover;
    private String belong_type;
    private String belong_id;
    private String title;
    private String friend_icon;
    private String friend_name;
    /**
     * Kept as raw text that nothing here parses or checks, so comparing two values with String
     * methods orders them character by character, not by instant.
     */
    private String time;
    private String reply_username;
    private String reply_user_id;
    private String content;

    /**
     * Unlike UserBadgeEntity.getBadge, these getters do not substitute an empty string for null.
     */
    public String getBelong_id() {
        return belong_id;
    }

    public String getBelong_type() {
        return belong_type;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getFriend_icon() {
        return friend_icon;
    }

    public String getFriend_id() {
        return friend_id;
    }

    public String getFriend_name() {
        return friend_name;
    }

    public String getMid() {
        return mid;
    }

    public String getReply_user_id() {
        return reply_user_id;
    }

    public String getReply_username() {
        return reply_username;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setBelong_id(String belong_id) {
        this.belong_id = belong_id;
    }

    public void setBelong_type(String belong_type) {
        this.belong_type = belong_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFriend_icon(String friend_icon) {
        this.friend_icon = friend_icon;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public void setFriend_name(String friend_name) {
        this.friend_name = friend_name;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setReply_user_id(String reply_user_id) {
        this.reply_user_id = reply_user_id;
    }

    public void setReply_username(String reply_username) {
        this.reply_username = reply_username;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
