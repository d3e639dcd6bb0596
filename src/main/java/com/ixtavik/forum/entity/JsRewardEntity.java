package com.ixtavik.forum.entity;

import java.io.Serializable;

public class JsRewardEntity implements Serializable {

    public String desc;
    public String descplaceholder;
    public String reward_type;
    public String uid;
    public String target_id;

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

    public String getReward_type() {
        return reward_type;
    }

    public void setReward_type(String reward_type) {
        this.reward_type = reward_type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }
}
