package com.wangjing.utilslibrary;

/**
 * The repeated-tap check of ClickUtils, under the name some callers use (with its own last taps).
 */
public class ClickUtil {
    private static final ClickUtils.Gate fastClick = new ClickUtils.Gate();
    private static final ClickUtils.Gate fastDoubleClick = new ClickUtils.Gate();

    public static boolean isFastClick() {
        return fastClick.isFast(ClickUtils.DEFAULT_INTERVAL, null);
    }

    public static boolean isFastDoubleClick() {
        return fastDoubleClick.isFast(ClickUtils.DEFAULT_INTERVAL, null);
    }

    public static boolean isFastDoubleClick(long interval) {
        return fastDoubleClick.isFast(interval, null);
    }
}
