/*
 * Describes the left side of a title bar: which option to show, the back button colour and a list
 * of icon entries.
 */
package com.qianfanyun.skinlibrary.bean.config;

/**
 * 标题栏左侧：left_option 0 返回键，1 头像，2 图标入口；back_color 为返回键颜色。
 */
public class Left {
    /**
     * 0 when absent, which selects the back button.
     */
    private int left_option;
    private String back_color;
    /**
     * null when absent, even when left_option is 2; callers must check.
     */
    private java.util.List<Entrance> flat_entrances;

    public int getLeft_option() {
        return left_option;
    }

    public Left setLeft_option(int left_option) {
        this.left_option = left_option;
        return this;
    }

    public String getBack_color() {
        return back_color;
    }

    public Left setBack_color(String back_color) {
        this.back_color = back_color;
        return this;
    }

    public java.util.List<Entrance> getFlat_entrances() {
        return flat_entrances;
    }

    public Left setFlat_entrances(java.util.List<Entrance> flat_entrances) {
        this.flat_entrances = flat_entrances;
        return this;
    }
}
