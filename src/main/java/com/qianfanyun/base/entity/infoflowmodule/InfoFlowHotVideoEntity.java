package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A hot video module.
 */
public class InfoFlowHotVideoEntity implements Serializable {

    public InfoFlowHotVideoEntity() {
    }
}
