/*
 * Empty serializable type with only a no-argument constructor and no fields.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A picture navigation module.
 */
public class InfoFlowPicNavigationEntity implements Serializable {

    public InfoFlowPicNavigationEntity() {
    }
}
