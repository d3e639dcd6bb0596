/*
 * Reads device facts from android.os.Build and Settings.Secure and formats them as strings. Every
 * method is static and keeps no state. Only the identifier lookup needs the application context
 * from ActivityStack.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.wangjing.utilslibrary.ActivityStack;

/**
 * 设备信息：型号、厂商、系统版本、设备标识。上报接口与日志使用。
 */
public class DeviceUtils {

    public static String getPlatform() {
        return "android";
    }

    public static String getOsName() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getManufacturerName() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static String getDevice() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * 设备描述：厂商、型号与系统版本。
     */
    public static String getDeviceInfo() {
        // Joins manufacturer, model, release and SDK level; for example, manufacturer X and model
        // Y on release 13, SDK 33 give "X Y Android 13 (API 33)".
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }

    public static boolean isManufacturer(String name) {
        // Matches the manufacturer without regard to case; an empty or null name, or a null
        // Build.MANUFACTURER, gives false instead of throwing.
        return !TextUtils.isEmpty(name) && Build.MANUFACTURER != null && Build.MANUFACTURER.equalsIgnoreCase(name);
    }

    /**
     * 设备标识；系统不再开放 IMEI，用 ANDROID_ID 代替。
     */
    public static String getImei() {
        // With no app context, or if the lookup throws, id stays null and an empty string is
        // returned, so callers never receive null.
        Context context = ActivityStack.getAppContext();
        String id = null;
        if (context != null) {
            try {
                id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception ignored) {
            }
        }
        return id == null ? "" : id;
    }

    /**
     * 系统不再开放 MAC 地址，统一返回系统给出的占位值。
     */
    public static String getMacAddress() {
        return "02:00:00:00:00:00";
    }
}
