package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * The user's orders module.
 */
public class MyOrderEntity implements Serializable {

    public MyOrderEntity() {
    }
}
