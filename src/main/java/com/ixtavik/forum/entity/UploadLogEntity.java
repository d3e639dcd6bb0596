package com.ixtavik.forum.entity;

import java.io.Serializable;

/**
 * The log server's answer to an uploaded log: ret 0 is success, otherwise text says why.
 */
public class UploadLogEntity implements Serializable {

    public int ret;
    public String text;

    public UploadLogEntity() {
    }

    public UploadLogEntity(int ret, String text) {
        this.ret = ret;
        this.text = text;
    }
}
