/*
 * Describes a floating button as a fold value, a background string and a list of ListEntity
 * entries, each entry carrying its own icon, text, link and colour settings. The getters return
 * the stored values untouched.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The floating button of a home or channel page: folded or not, its background and entries.
 */
public class FloatBtnEntity implements Serializable {

    /**
     * A plain int that is 0 when never set; no range is enforced.
     */
    private int fold;
    private String bg;
    /**
     * Null when never set, which is not the same as an empty list. getList returns this same list
     * object, so changes made through it alter this button.
     */
    private List<ListEntity> list;

    public FloatBtnEntity() {
    }

    public int getFold() {
        return fold;
    }

    public void setFold(int fold) {
        this.fold = fold;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public static class ListEntity implements Serializable {

        private String icon;
        private String text;
        /**
         * direct and direct_type are stored separately, with no check that they agree; direct_type
         * is 0 when unset.
         */
        private String direct;
        private int direct_type;
        /**
         * The int icon_color_type and the text icon_color are independent fields; setting one
         * neither fills nor checks the other.
         */
        private int icon_color_type;
        private String icon_color;

        public ListEntity() {
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public int getDirect_type() {
            return direct_type;
        }

        public void setDirect_type(int direct_type) {
            this.direct_type = direct_type;
        }

        public int getIcon_color_type() {
            return icon_color_type;
        }

        public void setIcon_color_type(int icon_color_type) {
            this.icon_color_type = icon_color_type;
        }

        public String getIcon_color() {
            return icon_color;
        }

        public void setIcon_color(String icon_color) {
            this.icon_color = icon_color;
        }
    }
}
