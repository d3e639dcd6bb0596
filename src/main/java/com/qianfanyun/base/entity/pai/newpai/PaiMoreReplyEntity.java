package com.qianfanyun.base.entity.pai.newpai;

import java.io.Serializable;

/**
 * A page of more replies.
 */
public class PaiMoreReplyEntity implements Serializable {

    public PaiMoreReplyEntity() {
    }
}
