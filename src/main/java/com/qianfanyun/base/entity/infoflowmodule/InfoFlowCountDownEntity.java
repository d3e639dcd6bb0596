/*
 * No fields; only a no-argument constructor, so instances carry no data.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A count-down module.
 */
public class InfoFlowCountDownEntity implements Serializable {

    public InfoFlowCountDownEntity() {
    }
}
