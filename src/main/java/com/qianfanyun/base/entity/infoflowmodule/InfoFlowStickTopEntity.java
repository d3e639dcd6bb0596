package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;
import java.util.List;

/**
 * The pinned threads module of a board: show is how many of its pinned threads show, items the threads.
 */
public class InfoFlowStickTopEntity implements Serializable {

    private int show;
    private List<InfoFlowListEntity> items;

    public InfoFlowStickTopEntity() {
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public List<InfoFlowListEntity> getItems() {
        return items;
    }

    public void setItems(List<InfoFlowListEntity> items) {
        this.items = items;
    }
}
