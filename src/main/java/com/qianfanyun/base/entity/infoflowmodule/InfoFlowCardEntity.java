/*
 * No fields; only a no-argument constructor, so instances carry no data.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A card module.
 */
public class InfoFlowCardEntity implements Serializable {

    public InfoFlowCardEntity() {
    }
}
