/*
 * Rescales an activity's display metrics so that the shorter screen side maps to a fixed design
 * width in dp. init records the system density once, and adapt overwrites the activity's own
 * metrics in place.
 */
package com.qianfanyun.base.util;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：以 375dp 宽的设计稿为准，把界面的密度调到“屏幕宽度 / 375”，
 * 让按设计稿写的 dp 在不同宽度的屏幕上占同样的比例。
 */
public class AutoSizeUtil {

    public static final float DESIGN_WIDTH_DP = 375f;

    private static float initDensity;

    /**
     * 记下系统原始的密度，只记一次。
     */
    public static synchronized void init() {
        if (initDensity == 0) {
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            initDensity = metrics.density;
        }
    }

    public static void adapt(Activity activity) {
        if (activity == null) {
            return;
        }
        init();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The shorter side is used so that landscape gets the same scale as portrait. For example,
        // 1080×2340 px gives width 1080, density 1080 / 375 = 2.88, and densityDpi (int) 460.8 =
        // 460.
        int width = Math.min(metrics.widthPixels, metrics.heightPixels);
        if (width <= 0 || initDensity == 0) {
            return;
        }
        float density = width / DESIGN_WIDTH_DP;
        // 文字按界面所用的字体缩放（设置里选的字体大小）同比放大缩小，不走系统对大字号的非线性换算
        float scaledDensity = density * activity.getResources().getConfiguration().fontScale;
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        try {
            // If this reflective write fails, the exception is ignored and the remaining fields
            // are still set.
            DisplayMetrics.class.getField("fontScaleConverter").set(metrics, null);
        } catch (Exception ignored) {
        }
        metrics.densityDpi = (int) (160 * density);
    }
}
