/*
 * Declares no fields, so an instance carries no data beyond its type.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A dating module.
 */
public class InfoFlowMakeFriendEntity implements Serializable {

    public InfoFlowMakeFriendEntity() {
    }
}
