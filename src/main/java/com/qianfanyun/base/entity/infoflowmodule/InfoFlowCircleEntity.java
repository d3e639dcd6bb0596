package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A circle module.
 */
public class InfoFlowCircleEntity implements Serializable {

    public InfoFlowCircleEntity() {
    }
}
