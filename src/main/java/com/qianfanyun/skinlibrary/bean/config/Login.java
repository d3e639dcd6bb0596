package com.qianfanyun.skinlibrary.bean.config;

/**
 * 登录页样式：style 0 默认，1 图片背景。
 */
public class Login {
    private int style;
    private String bg_img;

    public int getStyle() {
        return style;
    }

    public Login setStyle(int style) {
        this.style = style;
        return this;
    }

    public String getBg_img() {
        return bg_img;
    }

    public Login setBg_img(String bg_img) {
        this.bg_img = bg_img;
        return this;
    }
}
