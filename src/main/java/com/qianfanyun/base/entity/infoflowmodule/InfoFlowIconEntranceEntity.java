/*
 * Stores a grid shape as row_num and item_per_row beside a flat list of Item entries. The list is
 * not split into rows here. For a 2 by 4 layout, a caller takes the items in order, four per row,
 * and nothing here checks that items holds eight or trims any extras.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;
import java.util.List;

/**
 * A grid of icon entries, so many rows of so many items.
 */
public class InfoFlowIconEntranceEntity implements Serializable {

    private int row_num;
    private int item_per_row;
    private List<Item> items;

    public InfoFlowIconEntranceEntity() {
    }

    public int getRow_num() {
        return row_num;
    }

    public void setRow_num(int row_num) {
        this.row_num = row_num;
    }

    public int getItem_per_row() {
        return item_per_row;
    }

    public void setItem_per_row(int item_per_row) {
        this.item_per_row = item_per_row;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public static class Item implements Serializable {

        /**
         * An int stored as given and 0 when unset; its getter and setter come after the string
         * accessors but map to this field.
         */
        private int subscript;
        private String title;
        private String icon;
        private String direct;

        public Item() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public int getSubscript() {
            return subscript;
        }

        public void setSubscript(int subscript) {
            this.subscript = subscript;
        }
    }
}
