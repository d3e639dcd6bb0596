package com.qianfanyun.base.entity.forum.newforum;

import java.io.Serializable;

/**
 * A reward amount an attachment download may ask.
 */
public class RewardStepBean implements Serializable {

    public float cash;
    public String title;
    public boolean isSelect;

    public RewardStepBean() {
    }
}
