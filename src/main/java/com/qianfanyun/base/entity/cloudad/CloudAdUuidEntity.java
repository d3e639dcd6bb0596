package com.qianfanyun.base.entity.cloudad;

import java.io.Serializable;

/**
 * The id of a cloud ad request.
 */
public class CloudAdUuidEntity implements Serializable {

    public CloudAdUuidEntity() {
    }
}
