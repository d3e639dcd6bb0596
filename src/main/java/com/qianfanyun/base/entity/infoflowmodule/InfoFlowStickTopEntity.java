package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * The pinned threads module of a board; show tells whether it shows.
 */
public class InfoFlowStickTopEntity implements Serializable {

    private int show;

    public InfoFlowStickTopEntity() {
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}
