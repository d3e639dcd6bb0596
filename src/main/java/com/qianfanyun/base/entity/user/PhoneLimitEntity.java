package com.qianfanyun.base.entity.user;

import java.io.Serializable;
import java.util.List;

/**
 * Which actions need a bound phone first (1 thread, 2 feed item, 3 reply, 4 verification, 5 red packet), and the tip.
 */
public class PhoneLimitEntity implements Serializable {

    private List<Integer> types;
    private String tip;

    public PhoneLimitEntity() {
    }

    public List<Integer> getTypes() {
        return types;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * Whether this action needs a bound phone first.
     */
    public boolean isLimited(int type) {
        return types != null && types.contains(type);
    }
}
