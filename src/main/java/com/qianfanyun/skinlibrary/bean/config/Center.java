/*
 * Describes the middle of a title bar: which of the three contents to show, plus the title text,
 * title colour and logo address.
 */
package com.qianfanyun.skinlibrary.bean.config;

/**
 * 标题栏中间：center_option 0 标题文字，1 logo 图，2 搜索框。
 */
public class Center {
    /**
     * When the field is absent it is 0, which selects the title text.
     */
    private int center_option;
    /**
     * Unlike Base_setting, these strings have no defaults and stay null when absent, so readers
     * must handle null.
     */
    private String title;
    /**
     * The colour stays as text; this bean does not parse or validate it.
     */
    private String title_color;
    private String logo;

    public int getCenter_option() {
        return center_option;
    }

    public Center setCenter_option(int center_option) {
        this.center_option = center_option;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public Center setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle_color() {
        return title_color;
    }

    public Center setTitle_color(String title_color) {
        this.title_color = title_color;
        return this;
    }

    public String getLogo() {
        return logo;
    }

    public Center setLogo(String logo) {
        this.logo = logo;
        return this;
    }
}
