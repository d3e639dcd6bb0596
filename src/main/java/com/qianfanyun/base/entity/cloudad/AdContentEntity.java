/*
 * Carries how an ad's image is shown, as a single int code set through its setter.
 */
package com.qianfanyun.base.entity.cloudad;

import java.io.Serializable;

/**
 * How an ad's image is shown.
 */
public class AdContentEntity implements Serializable {

    /**
     * Defaults to 0 when unset. This class gives no meaning to any particular value.
     */
    private int img_show_type;

    public AdContentEntity() {
    }

    public int getImg_show_type() {
        return img_show_type;
    }

    public void setImg_show_type(int img_show_type) {
        this.img_show_type = img_show_type;
    }
}
