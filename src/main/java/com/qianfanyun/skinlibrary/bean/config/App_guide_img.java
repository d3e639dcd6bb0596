/*
 * Holds the guide image addresses as an array that starts empty, so absent data means no images
 * rather than null.
 */
package com.qianfanyun.skinlibrary.bean.config;

/**
 * 引导图地址。
 */
public class App_guide_img {
    private String[] start_guide_normal = new String[0];

    public String[] getStart_guide_normal() {
        return start_guide_normal;
    }

    public App_guide_img setStart_guide_normal(String[] start_guide_normal) {
        this.start_guide_normal = start_guide_normal;
        return this;
    }
}
