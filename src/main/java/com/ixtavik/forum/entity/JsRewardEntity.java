/*
 * Serializable data holder for a reward request: a description with its placeholder text, a reward
 * type, a user id and a target id. Each value is exposed both as a public field and through a
 * getter and setter, so either way reads the same value.
 */
package com.ixtavik.forum.entity;

import java.io.Serializable;

public class JsRewardEntity implements Serializable {

    public String desc;
    public String descplaceholder;
    public int reward_type;
    public int uid;
    public int target_id;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDescplaceholder() {
        return descplaceholder;
    }

    public void setDescplaceholder(String descplaceholder) {
        this.descplaceholder = descplaceholder;
    }

    public int getReward_type() {
        return reward_type;
    }

    public void setReward_type(int reward_type) {
        this.reward_type = reward_type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }
}
