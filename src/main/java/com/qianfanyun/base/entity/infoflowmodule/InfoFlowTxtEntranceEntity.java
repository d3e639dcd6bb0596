/*
 * Serializable wrapper around one list of ItemsBean entries, whose nested type has no fields of
 * its own.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;
import java.util.List;

/**
 * A text entries module (at least three items).
 */
public class InfoFlowTxtEntranceEntity implements Serializable {

    /**
     * Null until setItems is called; nothing here checks how many entries the list holds.
     */
    private List<ItemsBean> items;

    public InfoFlowTxtEntranceEntity() {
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
