/*
 * Reads system bar heights from the platform's own dimension resources and sorts the active
 * connection into the NETWORK_* codes. Lookups fall back to the application context from
 * ActivityStack and return 0 or NETWORK_NONE when there is none. isMobileNetwork and
 * isAutoPlayDisabled both build on getNetworkType, and isAutoPlayDisabled also reads the
 * wifi_video preference.
 */
package com.qianfanyun.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.wangjing.utilslibrary.ActivityStack;

import prefs.PreferenceHelper;

/**
 * 屏幕与网络相关的小工具：状态栏/导航栏高度、当前网络类型、视频是否自动播放。
 */
public class ScreenUtil {

    /**
     * 网络类型：0 无网络，1 WiFi，2 2G，3 3G，4 4G，5 5G，6 其它移动网络。
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_5G = 5;
    public static final int NETWORK_MOBILE = 6;

    /**
     * 屏幕方向变化后重新按设计稿宽度适配界面密度。
     */
    public static void refresh(Activity activity) {
        AutoSizeUtil.adapt(activity);
    }

    /**
     * Looks up a dimen in the android package by name at runtime; an id of 0 means this system
     * lacks the resource, and the result is 0.
     */
    private static int systemDimen(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            context = ActivityStack.getAppContext();
        }
        if (context == null) {
            return 0;
        }
        int height = systemDimen(context, "status_bar_height");
        // When the system resource is missing, falls back to 24dp converted to pixels, for example
        // 72 at a density of 3.0.
        if (height == 0) {
            height = (int) (24 * context.getResources().getDisplayMetrics().density);
        }
        return height;
    }

    /**
     * 底部导航栏高度。
     */
    public static int getBarHeight(Activity activity) {
        Context context = activity != null ? activity : ActivityStack.getAppContext();
        // Returns the resource size whether or not the bar is showing; the result is 0 only when
        // the resource is absent or no context exists.
        return context == null ? 0 : systemDimen(context, "navigation_bar_height");
    }

    private static NetworkInfo activeNetwork() {
        Context context = ActivityStack.getAppContext();
        if (context == null) {
            return null;
        }
        // Any failure while getting the connectivity service counts as no network.
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return manager == null ? null : manager.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public static int getNetworkType() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Ethernet is reported as NETWORK_WIFI, so isMobileNetwork is false on wired connections
        // and isAutoPlayDisabled can be false there too.
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NETWORK_WIFI;
        }
        // Any other connected type, such as VPN or Bluetooth, becomes the generic NETWORK_MOBILE.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        }
        // Mobile subtypes are grouped by generation; any unlisted subtype, including an unknown
        // one, falls through to NETWORK_MOBILE.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_5G;
            default:
                return NETWORK_MOBILE;
        }
    }

    /**
     * 当前在用移动网络（有网且不是 WiFi）。
     */
    public static boolean isMobileNetwork() {
        int type = getNetworkType();
        // A VPN or any other link that is neither WiFi nor ethernet therefore also counts as
        // mobile here.
        return type != NETWORK_NONE && type != NETWORK_WIFI;
    }

    /**
     * 列表视频不自动播放：设置里没打开“WiFi 下自动播放”（wifi_video），或当前不在 WiFi 下。
     */
    public static boolean isAutoPlayDisabled() {
        boolean wifiAutoPlay = PreferenceHelper.getInstance().getBoolean("wifi_video", false);
        // Auto-play needs both conditions. With the preference on but a 4G connection, the result
        // is true (disabled); with the preference off, it is true on any network.
        return !wifiAutoPlay || getNetworkType() != NETWORK_WIFI;
    }
}
