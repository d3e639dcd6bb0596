/*
 * Returns SystemUtils.getSystemInfo unchanged: the JSON text of platform and device details.
 */
package com.qianfanyun.base.util;

/**
 * 交给网页的系统信息。
 */
public class SystemInfoUtil {

    public static String getInfo() {
        return SystemUtils.getSystemInfo();
    }
}
