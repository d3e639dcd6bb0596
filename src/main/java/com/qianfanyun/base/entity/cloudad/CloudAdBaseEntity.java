package com.qianfanyun.base.entity.cloudad;

import java.io.Serializable;

/**
 * The reply envelope of the cloud ad server; data is the payload.
 */
public class CloudAdBaseEntity<T> implements Serializable {

    private T data;

    public CloudAdBaseEntity() {
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
