/*
 * Pairs an Entrance object with an isCancel flag that starts false. setCancel stores its argument
 * in isCancel, and isCancel() reads it back.
 */
package com.ixtavik.forum.entity;

import com.qianfanyun.skinlibrary.bean.config.Entrance;

public class EntranceEntity {
    private Entrance entrance;
    private boolean isCancel;

    public Entrance getEntrance() {
        return entrance;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public void setEntrance(Entrance entrance) {
        this.entrance = entrance;
    }
}
