package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * The user header module of the "my" page.
 */
public class InfoFlowUserHeaderEntity implements Serializable {

    public InfoFlowUserHeaderEntity() {
    }
}
