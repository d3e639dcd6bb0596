package com.qianfanyun.base.entity.gift;

import java.io.Serializable;

/**
 * What the gift dialog loads.
 */
public class GiftDialogApiEntity implements Serializable {

    public GiftDialogApiEntity() {
    }
}
