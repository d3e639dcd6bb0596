package com.qianfanyun.base.entity.user;

import java.io.Serializable;

/**
 * Whether the user's phone limits what they may do.
 */
public class PhoneLimitEntity implements Serializable {

    public PhoneLimitEntity() {
    }
}
