package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A big picture banner module.
 */
public class InfoFlowBigPicBannerEntity implements Serializable {

    public InfoFlowBigPicBannerEntity() {
    }
}
