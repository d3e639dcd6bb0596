package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * The "about us" page content.
 */
public class AboutUsEntity implements Serializable {

    public AboutUsEntity() {
    }
}
