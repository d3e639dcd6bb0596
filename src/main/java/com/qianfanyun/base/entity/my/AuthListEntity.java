/*
 * Serializable description of one verification badge: group id, name, badge image string, several
 * int flags, its tags as UserTagEntity.GroupsBean entries and a direct link string. Fields are
 * plain bean properties with no checks, so lists and strings are null until set.
 */
package com.qianfanyun.base.entity.my;

import com.qianfanyun.base.entity.my.UserTagEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A verification (badge) a user holds or may apply for.
 */
public class AuthListEntity implements Serializable {

    private int group_id;
    private String name;
    private String badge;
    /**
     * allow_change, is_show and is_vip are plain ints with no fixed range in this class; unset
     * ones read as 0.
     */
    private int allow_change;
    private int is_show;
    private int is_vip;
    /**
     * Reuses the nested group type from UserTagEntity instead of declaring its own tag type.
     */
    private List<UserTagEntity.GroupsBean> tag;
    /** 申请这种认证的页面（网页表单） */
    private String direct;

    public AuthListEntity() {
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public int getAllow_change() {
        return allow_change;
    }

    public void setAllow_change(int allow_change) {
        this.allow_change = allow_change;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public List<UserTagEntity.GroupsBean> getTag() {
        return tag;
    }

    public void setTag(List<UserTagEntity.GroupsBean> tag) {
        this.tag = tag;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
