package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A headline banner module.
 */
public class HeadlineBannerEntiy implements Serializable {

    public HeadlineBannerEntiy() {
    }
}
