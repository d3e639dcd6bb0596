/*
 * Serializable holder pairing an int type with a list of ItemsBean entries, whose nested type has
 * no fields of its own.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;
import java.util.List;

/**
 * A paged banner module; type picks the pager.
 */
public class InfoFlowViewPagerAdEntity implements Serializable {

    /**
     * Reads 0 when never set; the class keeps whatever number it receives and interprets none of
     * them.
     */
    private int type;
    /**
     * Null until set; the getter returns this same list.
     */
    private List<ItemsBean> items;

    public InfoFlowViewPagerAdEntity() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {

        public ItemsBean() {
        }
    }
}
