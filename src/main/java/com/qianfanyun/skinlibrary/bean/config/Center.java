package com.qianfanyun.skinlibrary.bean.config;

/**
 * 标题栏中间：center_option 0 标题文字，1 logo 图，2 搜索框。
 */
public class Center {
    private int center_option;
    private String title;
    private String title_color;
    private String logo;

    public int getCenter_option() {
        return center_option;
    }

    public void setCenter_option(int center_option) {
        this.center_option = center_option;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_color() {
        return title_color;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
