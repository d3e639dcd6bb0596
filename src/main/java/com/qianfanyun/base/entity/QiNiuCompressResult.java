package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * The answer to a compress or transcode request: the job id.
 */
public class QiNiuCompressResult implements Serializable {

    private String pid;

    public QiNiuCompressResult() {
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
