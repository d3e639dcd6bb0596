package com.wangjing.utilslibrary;

import android.os.SystemClock;

/**
 * Drops repeated taps: a tap counts as fast when it comes within the interval of the last one
 * that the same check let through. Each check keeps its own last tap, so one check does not
 * block another made during the same tap.
 */
public class ClickUtils {
    public static final long DEFAULT_INTERVAL = 500;

    /** The last tap one check let through. */
    static final class Gate {
        private long last;
        private String lastTag;

        synchronized boolean isFast(long interval, String tag) {
            long now = SystemClock.elapsedRealtime();
            boolean sameTag = tag == null ? lastTag == null : tag.equals(lastTag);
            if (last != 0 && sameTag && now - last < interval) {
                return true;
            }
            last = now;
            lastTag = tag;
            return false;
        }
    }

    private static final Gate fastClick = new Gate();
    private static final Gate fastDoubleClick = new Gate();
    private static final Gate doubleClick = new Gate();

    public static boolean isFastClick() {
        return fastClick.isFast(DEFAULT_INTERVAL, null);
    }

    public static boolean isFastClick(long interval) {
        return fastClick.isFast(interval, null);
    }

    /** Fast only when the last tap let through was on the same tag. */
    public static boolean isFastClick(String tag) {
        return fastClick.isFast(DEFAULT_INTERVAL, tag);
    }

    public static boolean isFastDoubleClick() {
        return fastDoubleClick.isFast(DEFAULT_INTERVAL, null);
    }

    public static boolean isFastDoubleClick(long interval) {
        return fastDoubleClick.isFast(interval, null);
    }

    public static boolean isDoubleClick() {
        return doubleClick.isFast(DEFAULT_INTERVAL, null);
    }

    public static boolean isDoubleClick(int interval) {
        return doubleClick.isFast(interval, null);
    }
}
