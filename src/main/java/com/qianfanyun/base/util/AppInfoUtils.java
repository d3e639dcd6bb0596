/*
 * Returns the app's version name through AppInfoUtil, or an empty string when it cannot be read.
 */
package com.qianfanyun.base.util;

/**
 * 应用版本名。
 */
public class AppInfoUtils {

    public static String getVersionName() {
        return AppInfoUtil.getVersion();
    }
}
