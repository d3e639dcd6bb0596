package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * The search box module of a board or channel.
 */
public class InfoFlowSearchEntity implements Serializable {

    public InfoFlowSearchEntity() {
    }
}
