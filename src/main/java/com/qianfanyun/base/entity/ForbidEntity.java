package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * Whether the user is forbidden to post, and why.
 */
public class ForbidEntity implements Serializable {

    public int is_forbid;
    public String forbid_reason;

    public ForbidEntity() {
    }
}
