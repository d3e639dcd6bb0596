package com.wangjing.utilslibrary;

/**
 * The same logging as LogUtil, under the name some callers use.
 */
public class LogUtils {
    public static void d(String msg) {
        LogUtil.d(msg);
    }

    public static void debug(String msg) {
        LogUtil.debug(msg);
    }
}
