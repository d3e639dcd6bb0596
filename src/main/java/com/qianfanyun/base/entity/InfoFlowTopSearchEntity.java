package com.qianfanyun.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The hot searches a search page shows.
 */
public class InfoFlowTopSearchEntity implements Serializable {

    private List<TopSearchItemEntity> items;

    public InfoFlowTopSearchEntity() {
    }

    public List<TopSearchItemEntity> getItems() {
        return items;
    }

    public void setItems(List<TopSearchItemEntity> items) {
        this.items = items;
    }
}
