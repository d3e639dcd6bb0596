package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A module with a picture above its text.
 */
public class AbovePictureEntiy implements Serializable {

    public AbovePictureEntiy() {
    }
}
