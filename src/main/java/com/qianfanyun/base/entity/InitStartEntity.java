package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * What the start page is told at launch: where to send the user.
 */
public class InitStartEntity implements Serializable {

    private Dispatch dispatch;

    public InitStartEntity() {
    }

    public Dispatch getDispatch() {
        return dispatch;
    }

    public void setDispatch(Dispatch dispatch) {
        this.dispatch = dispatch;
    }

    /**
     * Stands for a start answer that did not come.
     */
    public static class NullInitStartEntity extends InitStartEntity {
    }
}
