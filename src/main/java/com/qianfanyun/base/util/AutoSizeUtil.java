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
    private static float initScaledDensity;

    /**
     * 记下系统原始的密度，只记一次。
     */
    public static synchronized void init() {
        if (initDensity == 0) {
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            initDensity = metrics.density;
            initScaledDensity = metrics.scaledDensity;
        }
    }

    public static void adapt(Activity activity) {
        if (activity == null) {
            return;
        }
        init();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = Math.min(metrics.widthPixels, metrics.heightPixels);
        if (width <= 0 || initDensity == 0) {
            return;
        }
        float density = width / DESIGN_WIDTH_DP;
        float scaledDensity = density * (initScaledDensity / initDensity);
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (160 * density);
    }
}
