package com.wangjing.utilslibrary;

/**
 * The repeated-tap check of ClickUtils, under the name some callers use.
 */
public class ClickUtil {
    public static boolean isFastClick() {
        return ClickUtils.isFastClick();
    }

    public static boolean isFastDoubleClick() {
        return ClickUtils.isFastDoubleClick();
    }

    public static boolean isFastDoubleClick(long interval) {
        return ClickUtils.isFastDoubleClick(interval);
    }
}
