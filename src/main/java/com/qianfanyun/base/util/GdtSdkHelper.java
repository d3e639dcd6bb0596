/*
 * init keeps the given id in a static field. getAppId returns it afterwards, and null if init was
 * never called.
 */
package com.qianfanyun.base.util;

import android.content.Context;

/**
 * 广点通广告 SDK 的初始化。SDK 在这里没有，只记下应用 id；之后的广告请求都按“无广告”处理。
 */
public class GdtSdkHelper {

    private static String appId;

    public static void init(Context context, String gdtAppId) {
        appId = gdtAppId;
    }

    public static String getAppId() {
        return appId;
    }
}
