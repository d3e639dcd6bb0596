/*
 * Groups the labels, global icons, a font size flag, system settings and web page style, each
 * object starting non-null.
 */
package com.qianfanyun.skinlibrary.bean.config;

/**
 * 其他设置：文案、全局图标、字号开关、支付与分享顺序、网页导航样式。
 */
public class Other_setting {
    /**
     * Non-null defaults let readers chain calls such as getCopywriting().getMale() without null
     * checks, unless a setter stores null.
     */
    private Copywriting copywriting = new Copywriting();
    private Global_icon global_icon = new Global_icon();
    /**
     * 0 when absent.
     */
    private int font_size_flag;
    private System_setting system = new System_setting();
    private H5 h5 = new H5();

    public Copywriting getCopywriting() {
        return copywriting;
    }

    public Other_setting setCopywriting(Copywriting copywriting) {
        this.copywriting = copywriting;
        return this;
    }

    public Global_icon getGlobal_icon() {
        return global_icon;
    }

    public Other_setting setGlobal_icon(Global_icon global_icon) {
        this.global_icon = global_icon;
        return this;
    }

    public int getFont_size_flag() {
        return font_size_flag;
    }

    public Other_setting setFont_size_flag(int font_size_flag) {
        this.font_size_flag = font_size_flag;
        return this;
    }

    public System_setting getSystem() {
        return system;
    }

    public Other_setting setSystem(System_setting system) {
        this.system = system;
        return this;
    }

    public H5 getH5() {
        return h5;
    }

    public Other_setting setH5(H5 h5) {
        this.h5 = h5;
        return this;
    }
}
