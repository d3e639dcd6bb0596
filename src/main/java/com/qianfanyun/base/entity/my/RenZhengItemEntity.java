package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * The verification row of a user's home page.
 */
public class RenZhengItemEntity implements Serializable {

    public RenZhengItemEntity() {
    }
}
