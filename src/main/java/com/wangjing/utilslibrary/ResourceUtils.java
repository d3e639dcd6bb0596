package com.wangjing.utilslibrary;

import android.content.Context;

/**
 * Reads the app's resources through the application context.
 */
public class ResourceUtils {

    private static Context context() {
        return ActivityStack.getContext();
    }

    public static String getString(int id) {
        return context().getString(id);
    }

    public static String getStringById(int id) {
        return getString(id);
    }

    public static boolean getBoolean(int id) {
        return context().getResources().getBoolean(id);
    }

    /** The dimension in pixels. */
    public static float getDimension(int id) {
        return context().getResources().getDimension(id);
    }

    /** The dimension in dp, as DisplayUtils.toPx takes it. */
    public static float getDimen(int id) {
        return getDimension(id) / context().getResources().getDisplayMetrics().density;
    }
}
