/*
 * Empty serializable type with only a no-argument constructor, no fields.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A take-away module.
 */
public class InfoFlowWaiMaiEntity implements Serializable {

    public InfoFlowWaiMaiEntity() {
    }
}
