package com.wangjing.utilslibrary;

import android.content.Context;
import android.util.TypedValue;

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

    /** A bool resource, or a string one holding "true"/"false" (as the configuration strings do). */
    public static boolean getBoolean(int id) {
        TypedValue value = new TypedValue();
        context().getResources().getValue(id, value, true);
        if (value.type == TypedValue.TYPE_STRING) {
            return Boolean.parseBoolean(String.valueOf(value.string).trim());
        }
        return value.data != 0;
    }

    /** The dimension in pixels. */
    public static float getDimension(int id) {
        return context().getResources().getDimension(id);
    }

    /** The dimension in dp, as DisplayUtils.dpToPx takes it. */
    public static float getDimen(int id) {
        return getDimension(id) / context().getResources().getDisplayMetrics().density;
    }
}
