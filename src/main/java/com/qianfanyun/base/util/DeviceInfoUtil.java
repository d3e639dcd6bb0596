/*
 * Returns the device description from SystemUtils.getSystemInfo unchanged.
 */
package com.qianfanyun.base.util;

/**
 * 交给网页的设备信息。
 */
public class DeviceInfoUtil {

    public static String getDeviceInfo() {
        return SystemUtils.getSystemInfo();
    }
}
