/*
 * Describes one nearby person: id, name, icon, a gender int, signature, distance and last-seen
 * time as strings, a badges string list and a UserTagEntity. All are set and read through plain
 * accessors.
 */
package com.qianfanyun.base.entity.chat;

import com.qianfanyun.base.entity.my.UserTagEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A person nearby, as the nearby list shows them.
 */
public class InfoFlowNearByPeople implements Serializable {

    private int user_id;
    private String user_name;
    private String user_icon;
    /**
     * Gender is a bare int with no value mapping here; it defaults to 0.
     */
    private int user_gender;
    private String user_sign_message;
    /**
     * near_distance and near_last_time are display strings, so sorting by distance or time would
     * need parsing them first.
     */
    private String near_distance;
    private String near_last_time;
    /**
     * setBadges stores the given list and getBadges returns that same object, so it may be null
     * and edits to it are shared.
     */
    private List<String> badges;
    /**
     * Null until set, so tag lookups need a null check.
     */
    private UserTagEntity tags;

    public InfoFlowNearByPeople() {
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

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public int getUser_gender() {
        return user_gender;
    }

    public void setUser_gender(int user_gender) {
        this.user_gender = user_gender;
    }

    public String getUser_sign_message() {
        return user_sign_message;
    }

    public void setUser_sign_message(String user_sign_message) {
        this.user_sign_message = user_sign_message;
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

    public List<String> getBadges() {
        return badges;
    }

    public void setBadges(List<String> badges) {
        this.badges = badges;
    }

    public UserTagEntity getTags() {
        return tags;
    }

    public void setTags(UserTagEntity tags) {
        this.tags = tags;
    }
}
