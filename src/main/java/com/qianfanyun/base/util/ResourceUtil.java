/*
 * Applies the user's saved font scale to a Resources object by rewriting its configuration in
 * place.
 */
package com.qianfanyun.base.util;

import android.content.res.Configuration;
import android.content.res.Resources;

import prefs.PreferenceHelper;

/**
 * 资源设置：按用户选择的字体大小调整字体缩放。
 */
public class ResourceUtil {

    /**
     * 用户选择的字体缩放比例（1 为标准）。
     */
    public static final String KEY_FONT_SCALE = "font";

    public static void updateResources(Resources resources) {
        if (resources == null) {
            return;
        }
        // Defaults to 1.0 when nothing is saved. A value of 0 or below is ignored, and an
        // unchanged scale skips the update; for example, a saved 1.15 against a current 1.0
        // triggers updateConfiguration.
        float scale = PreferenceHelper.getInstance().getFloat(KEY_FONT_SCALE, 1.0f);
        Configuration configuration = resources.getConfiguration();
        if (scale > 0 && configuration.fontScale != scale) {
            configuration.fontScale = scale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
