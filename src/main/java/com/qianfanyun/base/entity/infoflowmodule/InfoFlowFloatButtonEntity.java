/*
 * All fields are public with no accessors: position, color, can_close and can_drag, plus a list of
 * ItemsBean entries, each read and written directly.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;
import java.util.List;

/**
 * A floating button of a page, with one or more entries.
 */
public class InfoFlowFloatButtonEntity implements Serializable {

    public String position;
    public boolean can_close;
    public boolean can_drag;
    public String color;
    public List<ItemsBean> items;

    public InfoFlowFloatButtonEntity() {
    }

    public static class ItemsBean implements Serializable {

        public int id;
        public String title;
        public String icon;
        public String direct;
        /**
         * An int paired with the string floating_color_value; this class leaves how the two
         * combine to its callers.
         */
        public int floating_color_type;
        public String floating_color_value;

        public ItemsBean() {
        }
    }
}
