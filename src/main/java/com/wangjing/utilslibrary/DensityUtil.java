/*
 * Converts between dp and px and reads screen size, density and device facts. Most methods read
 * DisplayMetrics through metrics(), so a null context falls back to ActivityStack's context.
 * isPad, getScreenHeight(WindowManager) and getViewLocationY use the object given directly, and
 * the device facts come straight from Build.
 */
package com.wangjing.utilslibrary;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;

/**
 * dp/px conversions, screen size and device facts.
 */
public class DensityUtil {

    /**
     * Falls back to ActivityStack.getContext() when context is null, so callers without a context
     * still get the display's metrics.
     */
    private static DisplayMetrics metrics(Context context) {
        return (context != null ? context : ActivityStack.getContext()).getResources().getDisplayMetrics();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values: 10
        // dp at density 2.75 is 27.5 + 0.5, cast to 28 px.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dip(Context context, float px) {
        // Same rounding the other way: 28 px at density 2.75 is 10.18 + 0.5, cast to 10 dp.
        return (int) (px / metrics(context).density + 0.5f);
    }

    public static int pxToDp(Context context, int px) {
        return px2dip(context, px);
    }

    /** px in dp at the given density. */
    public static int px2dp(Context context, int px, float density) {
        // A density of zero or less can't be divided by, so the display's own density is used
        // instead.
        if (density <= 0) {
            density = metrics(context).density;
        }
        return (int) (px / density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /** The real screen height in pixels, system bars included. */
    public static int getScreenHeight(WindowManager windowManager) {
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics measures the whole display, system bars included.
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    /** (width, height) of the screen in pixels. */
    public static Pair<Integer, Integer> getScreenSize(Activity activity) {
        DisplayMetrics dm = metrics(activity);
        return new Pair<>(dm.widthPixels, dm.heightPixels);
    }

    public static int getScreenDensity(Context context) {
        return metrics(context).densityDpi;
    }

    /** Height over width below 16:9, as on tablets and foldables. */
    public static boolean isWideScreen(Context context) {
        DisplayMetrics dm = metrics(context);
        // Taking min and max gives the same answer in portrait and landscape, and w > 0 avoids a
        // division by zero. 1080x2400 gives 2.22, which is not wide; 1600x2560 gives 1.6, below
        // 1.78, which is wide.
        int w = Math.min(dm.widthPixels, dm.heightPixels);
        int h = Math.max(dm.widthPixels, dm.heightPixels);
        return w > 0 && (float) h / w < 16f / 9f;
    }

    public static boolean isPad(Context context) {
        // Masks out the size bits of screenLayout, so LARGE and XLARGE both count as a pad; here
        // context must not be null.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Top of the view in screen coordinates. */
    public static int getViewLocationY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }
}
