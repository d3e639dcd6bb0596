/*
 * Reports what a reward paid as a serializable pair: gold as an int and cash as a string, so cash
 * arithmetic needs a parse first. Both start unset.
 */
package com.qianfanyun.base.entity.reward;

import java.io.Serializable;

/**
 * The answer to a reward: what was paid.
 */
public class RewardResultEntity implements Serializable {

    private int gold;
    private String cash;

    public RewardResultEntity() {
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }
}
