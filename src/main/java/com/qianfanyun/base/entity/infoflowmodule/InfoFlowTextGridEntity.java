package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A text grid module.
 */
public class InfoFlowTextGridEntity implements Serializable {

    public InfoFlowTextGridEntity() {
    }
}
