/*
 * Serializable wrapper around one list of ItemsBean entries, whose nested type has no fields of
 * its own.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;
import java.util.List;

/**
 * A mixed pictures module (at least three items).
 */
public class InfoFlowPictureMixEntity implements Serializable {

    /**
     * Null until setItems is called; neither the getter nor the setter checks how many entries the
     * list holds.
     */
    private List<ItemsBean> items;

    public InfoFlowPictureMixEntity() {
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
