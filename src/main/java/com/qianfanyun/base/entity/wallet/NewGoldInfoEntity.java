/*
 * Holds a gold name and its price as two Strings, so the price stays text, reads null until set,
 * and is never parsed or checked here.
 */
package com.qianfanyun.base.entity.wallet;

import java.io.Serializable;

/**
 * What gold costs and what it is called.
 */
public class NewGoldInfoEntity implements Serializable {

    private String gold_name;
    private String price;

    public NewGoldInfoEntity() {
    }

    public String getGold_name() {
        return gold_name;
    }

    public void setGold_name(String gold_name) {
        this.gold_name = gold_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
