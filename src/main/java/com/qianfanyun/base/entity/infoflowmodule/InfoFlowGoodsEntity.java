/*
 * No fields; only a no-argument constructor, so instances carry no data.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A goods module.
 */
public class InfoFlowGoodsEntity implements Serializable {

    public InfoFlowGoodsEntity() {
    }
}
