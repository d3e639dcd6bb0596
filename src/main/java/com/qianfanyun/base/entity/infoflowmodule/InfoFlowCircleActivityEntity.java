package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A circle activity module.
 */
public class InfoFlowCircleActivityEntity implements Serializable {

    public InfoFlowCircleActivityEntity() {
    }
}
