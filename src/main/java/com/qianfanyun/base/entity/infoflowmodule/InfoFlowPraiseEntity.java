package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A praise module.
 */
public class InfoFlowPraiseEntity implements Serializable {

    public InfoFlowPraiseEntity() {
    }
}
