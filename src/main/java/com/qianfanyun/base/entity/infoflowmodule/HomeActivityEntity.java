package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * An activity module of the home page.
 */
public class HomeActivityEntity implements Serializable {

    public HomeActivityEntity() {
    }
}
