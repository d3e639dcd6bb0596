/*
 * Delegates to FontSizeUtil, which stores the scale.
 */
package com.qianfanyun.base.util;

/**
 * 设置应用字体缩放比例。
 */
public class FontScaleUtil {

    public static void setFontScale(float scale) {
        FontSizeUtil.setFontScale(scale);
    }
}
