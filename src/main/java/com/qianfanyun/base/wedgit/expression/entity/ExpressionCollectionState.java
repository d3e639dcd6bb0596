/*
 * A serializable holder for one int status; a status that was never set stays 0, meaning not
 * collected.
 */
package com.qianfanyun.base.wedgit.expression.entity;

import java.io.Serializable;

/**
 * 一张图是否已收藏为表情：status 0 未收藏，1 已收藏。
 */
public class ExpressionCollectionState implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
