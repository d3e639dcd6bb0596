package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * The user's assets module of the "my" page.
 */
public class InfoFlowUserAssetEntity implements Serializable {

    public InfoFlowUserAssetEntity() {
    }
}
