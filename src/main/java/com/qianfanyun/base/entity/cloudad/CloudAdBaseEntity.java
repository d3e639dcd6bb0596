package com.qianfanyun.base.entity.cloudad;

import java.io.Serializable;

/**
 * The base of a cloud ad.
 */
public class CloudAdBaseEntity implements Serializable {

    public CloudAdBaseEntity() {
    }
}
