package com.qianfanyun.base.entity.event.pai;

import java.io.Serializable;

/**
 * Posted when a reward (tip) was paid.
 */
public class RewardSuccessEvent implements Serializable {

    public RewardSuccessEvent() {
    }
}
