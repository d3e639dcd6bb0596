/*
 * Groups dark-mode handling, a manufacturer check and WebView settings. The night mode is read
 * from preferences, defaulting to MODE_NIGHT_NO, and init hands it to AppCompatDelegate.
 * isDarkMode checks the same preference against the system uiMode when the mode is set to follow
 * the system. The system WebView and the X5 WebView each have one settings routine, and the other
 * entry points for each one just call it.
 */
package com.qianfanyun.base.util;

import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

import com.wangjing.utilslibrary.ActivityStack;

import prefs.PreferenceHelper;

/**
 * 系统与网页相关的设置：深色模式的读取与应用、国产定制系统的判断、WebView（系统与 X5）的通用设置。
 */
public class RomUtils {

    /**
     * 保存用户选择的深色模式（AppCompatDelegate 的 MODE_NIGHT_* 值）。
     */
    public static final String KEY_NIGHT_MODE = "night_mode_setting";

    /**
     * 启动时应用用户选择的深色模式。
     */
    public static void init() {
        AppCompatDelegate.setDefaultNightMode(getNightMode());
    }

    public static int getNightMode() {
        return PreferenceHelper.getInstance().getInt(KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * 当前界面是否处于深色模式。
     */
    public static boolean isDarkMode() {
        int mode = getNightMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            return true;
        }
        // Follow-system is settled by masking the application's current uiMode, and it counts as
        // light when no application context exists. Any other saved mode, such as
        // MODE_NIGHT_AUTO_BATTERY, gives false.
        if (mode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM && ActivityStack.getAppContext() != null) {
            int uiMode = ActivityStack.getAppContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return uiMode == Configuration.UI_MODE_NIGHT_YES;
        }
        return false;
    }

    /**
     * 状态栏图标颜色需要特殊处理的定制系统（小米、魅族等）。
     */
    public static boolean isSpecialRom() {
        // A null manufacturer becomes an empty string so the contains checks cannot throw;
        // matching is a lowercase substring test against the listed names.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return manufacturer.contains("xiaomi") || manufacturer.contains("meizu") || manufacturer.contains("oppo") || manufacturer.contains("vivo");
    }

    // ---------------- 系统 WebView ----------------

    public static void initWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("utf-8");
        // Lets pages start media playback without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Compatibility mode lets an HTTPS page load some HTTP subresources instead of blocking
        // all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Fills in the user agent only when the current one is empty, so an agent set earlier is
        // kept.
        if (TextUtils.isEmpty(settings.getUserAgentString())) {
            settings.setUserAgentString(WebSettings.getDefaultUserAgent(webView.getContext()));
        }
    }

    /**
     * configWebView, setupWebView and applyWebSettings are identical entry points into
     * initWebView.
     */
    public static void configWebView(WebView webView) {
        initWebView(webView);
    }

    public static void setupWebView(WebView webView) {
        initWebView(webView);
    }

    public static void applyWebSettings(WebView webView) {
        initWebView(webView);
    }

    // ---------------- X5 WebView ----------------

    public static void initX5WebView(com.tencent.smtt.sdk.WebView webView) {
        if (webView == null) {
            return;
        }
        // Sets the same core options as initWebView, but not the media gesture, mixed-content or
        // user-agent settings.
        com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * configX5WebView, setupX5WebView and applyX5Settings are identical entry points into
     * initX5WebView.
     */
    public static void configX5WebView(com.tencent.smtt.sdk.WebView webView) {
        initX5WebView(webView);
    }

    public static void setupX5WebView(com.tencent.smtt.sdk.WebView webView) {
        initX5WebView(webView);
    }

    public static void applyX5Settings(com.tencent.smtt.sdk.WebView webView) {
        initX5WebView(webView);
    }
}
