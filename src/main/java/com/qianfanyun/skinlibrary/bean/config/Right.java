/*
 * Holds the title bar's right-side icon entries, a list that is null when absent.
 */
package com.qianfanyun.skinlibrary.bean.config;

/**
 * 标题栏右侧的图标入口。
 */
public class Right {
    private java.util.List<Entrance> flat_entrances;

    public java.util.List<Entrance> getFlat_entrances() {
        return flat_entrances;
    }

    public Right setFlat_entrances(java.util.List<Entrance> flat_entrances) {
        this.flat_entrances = flat_entrances;
        return this;
    }
}
