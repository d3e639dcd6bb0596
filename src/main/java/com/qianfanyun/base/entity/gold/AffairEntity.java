package com.qianfanyun.base.entity.gold;

import java.io.Serializable;

/**
 * A gold task shown after an action.
 */
public class AffairEntity implements Serializable {

    public AffairEntity() {
    }
}
