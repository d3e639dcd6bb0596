package com.qianfanyun.base.entity.pai.newpai;

import java.io.Serializable;

/**
 * The red packet of a feed item: its id and state.
 */
public class PaiRedPackageEntity implements Serializable {

    private int id;
    private int status;

    public PaiRedPackageEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
