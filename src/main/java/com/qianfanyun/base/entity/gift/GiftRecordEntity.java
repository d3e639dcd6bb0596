/*
 * Describes one gift record as a serializable bean: a type code with type_name, the target and
 * user ids, the user's name and avatar, the cost, a gift_info text and an is_vip flag, all behind
 * plain accessors.
 */
package com.qianfanyun.base.entity.gift;

import java.io.Serializable;

/**
 * A gift the user got or sent, where it came from and what it cost.
 */
public class GiftRecordEntity implements Serializable {

    /**
     * type is an int code while type_name is a separate string; nothing here keeps the two in
     * step, so set both together.
     */
    private int type;
    private String type_name;
    private int target_id;
    private int user_id;
    private String user_name;
    private String avatar;
    /**
     * cost and gift_info are stored as strings as received; nothing here parses them.
     */
    private String cost;
    private String gift_info;
    /**
     * An int flag rather than a boolean, 0 until set.
     */
    private int is_vip;

    public GiftRecordEntity() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getGift_info() {
        return gift_info;
    }

    public void setGift_info(String gift_info) {
        this.gift_info = gift_info;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }
}
