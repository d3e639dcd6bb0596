/*
 * Groups a skin configuration into base, layout and other settings. Each part starts as a new
 * default object, so a getter returns null only after a setter was passed null. Setters return
 * this so calls can be chained.
 */
package com.qianfanyun.skinlibrary.bean.config;

/**
 * 皮肤配置的根：基础设置、布局（各模块）、其他设置。
 */
public class SkinConfig {
    private Base_setting base_setting = new Base_setting();
    private Layout_setting layout_setting = new Layout_setting();
    private Other_setting other_setting = new Other_setting();

    public Base_setting getBase_setting() {
        return base_setting;
    }

    public SkinConfig setBase_setting(Base_setting base_setting) {
        this.base_setting = base_setting;
        return this;
    }

    public Layout_setting getLayout_setting() {
        return layout_setting;
    }

    public SkinConfig setLayout_setting(Layout_setting layout_setting) {
        this.layout_setting = layout_setting;
        return this;
    }

    public Other_setting getOther_setting() {
        return other_setting;
    }

    public SkinConfig setOther_setting(Other_setting other_setting) {
        this.other_setting = other_setting;
        return this;
    }
}
