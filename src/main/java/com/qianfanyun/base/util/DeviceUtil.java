/*
 * Delegates the special-ROM check to RomUtils.isSpecialRom without adding any logic.
 */
package com.qianfanyun.base.util;

/**
 * 设备判断。
 */
public class DeviceUtil {

    /**
     * 状态栏图标颜色需要特殊处理的定制系统。
     */
    public static boolean isSpecialRom() {
        return RomUtils.isSpecialRom();
    }
}
