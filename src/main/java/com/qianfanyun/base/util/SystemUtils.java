/*
 * Collects the platform, OS version and SDK level, manufacturer, model, ScreenUtil network code
 * and status bar height into one JSON object and returns its text.
 */
package com.qianfanyun.base.util;

import android.os.Build;

import org.json.JSONObject;

/**
 * 交给网页的系统信息（JSON）：平台、系统版本、厂商、型号、网络类型、状态栏高度。
 */
public class SystemUtils {

    public static String getSystemInfo() {
        JSONObject object = new JSONObject();
        // A failing put is only logged, and fields added before it stay, so the result can be a
        // partial object; the method itself does not throw.
        try {
            object.put("platform", DeviceUtils.getPlatform());
            object.put("system_version", Build.VERSION.RELEASE);
            object.put("sdk_int", Build.VERSION.SDK_INT);
            object.put("manufacturer", Build.MANUFACTURER);
            object.put("model", Build.MODEL);
            object.put("network", ScreenUtil.getNetworkType());
            // Null makes getStatusBarHeight use the application context.
            object.put("status_bar_height", ScreenUtil.getStatusBarHeight(null));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
