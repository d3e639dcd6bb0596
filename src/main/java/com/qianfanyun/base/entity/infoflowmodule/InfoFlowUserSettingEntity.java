package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * The settings module of the "my" page.
 */
public class InfoFlowUserSettingEntity implements Serializable {

    public InfoFlowUserSettingEntity() {
    }
}
