/*
 * Holds one ranking line as a serializable bean: the giver's id, name and avatar, the cash and
 * gold cost, the hot value, the rank and an is_vip flag, each exposed through unchecked getters
 * and setters.
 */
package com.qianfanyun.base.entity.gift;

import java.io.Serializable;

/**
 * A line of a gift ranking: the giver, the gift's cost and the rank.
 */
public class GiftHotListEntity implements Serializable {

    private int sender_id;
    private String sender_name;
    private String avatar;
    /**
     * cash_cost, gold_cost, hot and rank are all Strings, so sorting or summing them needs
     * parsing, and a plain string sort puts "10" before "9".
     */
    private String cash_cost;
    private String gold_cost;
    private String hot;
    private String rank;
    /**
     * An int flag rather than a boolean; it reads as 0 until setIs_vip is called.
     */
    private int is_vip;

    public GiftHotListEntity() {
    }

    public int getSender_id() {
        return sender_id;
    }

    public void setSender_id(int sender_id) {
        this.sender_id = sender_id;
    }

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCash_cost() {
        return cash_cost;
    }

    public void setCash_cost(String cash_cost) {
        this.cash_cost = cash_cost;
    }

    public String getGold_cost() {
        return gold_cost;
    }

    public void setGold_cost(String gold_cost) {
        this.gold_cost = gold_cost;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }
}
