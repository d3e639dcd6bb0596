/*
 * Holds the web page navigation style as an int, where 0 when absent means the native title bar.
 */
package com.qianfanyun.skinlibrary.bean.config;

/**
 * 网页：nav_style 0 原生标题栏，1 网页自带。
 */
public class H5 {
    private int nav_style;

    public int getNav_style() {
        return nav_style;
    }

    public H5 setNav_style(int nav_style) {
        this.nav_style = nav_style;
        return this;
    }
}
