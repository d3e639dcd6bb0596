/*
 * Reads and writes one float preference under ResourceUtil.KEY_FONT_SCALE. When nothing has been
 * stored, the read returns 1.
 */
package com.qianfanyun.base.util;

import prefs.PreferenceHelper;

/**
 * 应用字体缩放比例的读写（1 为标准），保存在 "font" 设置里，界面由 ResourceUtil 应用。
 */
public class FontSizeUtil {

    public static float getFontScale() {
        return PreferenceHelper.getInstance().getFloat(ResourceUtil.KEY_FONT_SCALE, 1f);
    }

    public static void setFontScale(float scale) {
        PreferenceHelper.getInstance().putFloat(ResourceUtil.KEY_FONT_SCALE, scale);
    }
}
