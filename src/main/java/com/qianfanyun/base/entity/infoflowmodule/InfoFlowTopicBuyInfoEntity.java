package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * What a paid topic costs.
 */
public class InfoFlowTopicBuyInfoEntity implements Serializable {

    public InfoFlowTopicBuyInfoEntity() {
    }
}
