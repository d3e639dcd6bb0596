package com.wangjing.utilslibrary;

import android.content.ComponentCallbacks2;
import android.content.Context;

/**
 * Gives memory back when a screen closes.
 */
public class ReleaseUtil {

    /** Asks the app's memory caches (image loader and others registered with it) to trim. */
    public static void releaseCache(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        if (app instanceof ComponentCallbacks2) {
            ((ComponentCallbacks2) app).onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        }
    }

    /** Runs the collector when more than four fifths of the heap is in use. */
    public static void releaseMemory(Context context) {
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        if (used > runtime.maxMemory() * 4 / 5) {
            System.gc();
        }
    }
}
