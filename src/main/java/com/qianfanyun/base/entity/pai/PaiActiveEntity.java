/*
 * Holds one listed user: id, name, icon, badge strings, a UserTagEntity of tags, a num_str text, a
 * list of image strings and an int is_followed. The tags field reuses UserTagEntity, so the same
 * group labels and colour strings appear here as elsewhere. Lists and strings are null until set,
 * and nothing limits how many img entries are kept.
 */
package com.qianfanyun.base.entity.pai;

import com.qianfanyun.base.entity.my.UserTagEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A user of the "active in 24 hours" list, with some of their images.
 */
public class PaiActiveEntity implements Serializable {

    private int user_id;
    private String user_name;
    private String user_icon;
    private List<String> user_badges;
    private UserTagEntity tags;
    /**
     * Kept as a string and returned as set; no number is parsed out of it here.
     */
    private String num_str;
    private List<String> img;
    /**
     * An int rather than a boolean, and 0 on a new instance.
     */
    private int is_followed;

    public PaiActiveEntity() {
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

    public List<String> getUser_badges() {
        return user_badges;
    }

    public void setUser_badges(List<String> user_badges) {
        this.user_badges = user_badges;
    }

    public UserTagEntity getTags() {
        return tags;
    }

    public void setTags(UserTagEntity tags) {
        this.tags = tags;
    }

    public String getNum_str() {
        return num_str;
    }

    public void setNum_str(String num_str) {
        this.num_str = num_str;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }
}
