package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * The result of a face verification: status (-1 none, ...) and the reason it failed.
 */
public class FaceAuthResultEntity implements Serializable {

    private int status;
    private String reason;

    public FaceAuthResultEntity() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
