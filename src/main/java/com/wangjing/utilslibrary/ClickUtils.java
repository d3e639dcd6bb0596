package com.wangjing.utilslibrary;

import android.os.SystemClock;

/**
 * Drops repeated taps: a tap counts as fast when it comes within the interval of the last one
 * that was let through.
 */
public class ClickUtils {
    public static final long DEFAULT_INTERVAL = 500;
    private static long lastClickTime;
    private static String lastTag;

    public static synchronized boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        lastTag = null;
        return false;
    }

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    /** Fast only when the last tap let through was on the same tag. */
    public static synchronized boolean isFastClick(String tag) {
        long now = SystemClock.elapsedRealtime();
        if (tag != null && tag.equals(lastTag) && now - lastClickTime < DEFAULT_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        lastTag = tag;
        return false;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    public static boolean isFastDoubleClick(long interval) {
        return isFastClick(interval);
    }

    public static boolean isDoubleClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    public static boolean isDoubleClick(int interval) {
        return isFastClick((long) interval);
    }
}
