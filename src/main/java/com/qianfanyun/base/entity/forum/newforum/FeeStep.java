/*
 * Holds one price and whether it is the chosen one; PublishInitConfig.PayRead keeps a list of
 * these.
 */
package com.qianfanyun.base.entity.forum.newforum;

import java.io.Serializable;

/**
 * A price a paid post may ask.
 */
public class FeeStep implements Serializable {

    /**
     * A float, so amounts such as 0.1 are stored only approximately.
     */
    private float cash;
    private boolean selected;

    public FeeStep() {
    }

    public float getCash() {
        return cash;
    }

    public void setCash(float cash) {
        this.cash = cash;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
