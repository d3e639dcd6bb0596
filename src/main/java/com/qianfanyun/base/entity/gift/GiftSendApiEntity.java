package com.qianfanyun.base.entity.gift;

import java.io.Serializable;

/**
 * What sending a gift answers.
 */
public class GiftSendApiEntity implements Serializable {

    public GiftSendApiEntity() {
    }
}
