package com.qianfanyun.base.entity.cloudad;

import java.io.Serializable;

/**
 * A slot filled by the ad loader; position_type picks the slot.
 */
public class SmartCloudAdEntity implements Serializable {

    private int position_type;

    public SmartCloudAdEntity() {
    }

    public int getPosition_type() {
        return position_type;
    }

    public void setPosition_type(int position_type) {
        this.position_type = position_type;
    }
}
