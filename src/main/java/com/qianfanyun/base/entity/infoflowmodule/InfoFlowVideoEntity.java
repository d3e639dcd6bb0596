/*
 * Serializable holder for a titled block of ContentPayVideoInfo items together with a per-row
 * count, each behind a plain getter and setter.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;
import java.util.List;

/**
 * A block of paid videos, one or two per row.
 */
public class InfoFlowVideoEntity implements Serializable {

    private String title;
    /**
     * Stored as given with no range check, so values such as 0 or 3 pass through unchanged; an
     * unset value reads as 0.
     */
    private int item_per_row;
    /**
     * Null until set; the getter returns this same list reference.
     */
    private List<ContentPayVideoInfo> items;

    public InfoFlowVideoEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getItem_per_row() {
        return item_per_row;
    }

    public void setItem_per_row(int item_per_row) {
        this.item_per_row = item_per_row;
    }

    public List<ContentPayVideoInfo> getItems() {
        return items;
    }

    public void setItems(List<ContentPayVideoInfo> items) {
        this.items = items;
    }
}
