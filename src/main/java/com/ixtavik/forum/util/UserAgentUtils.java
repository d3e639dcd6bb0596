/*
 * Builds the web user agent by appending the app's user agent to the given one unless it is
 * already there.
 */
package com.ixtavik.forum.util;

import android.text.TextUtils;

import app.settings.AppConfig;

/**
 * 网页 UserAgent：网页自带的 UA 末尾加上应用的 UA（AppConfig.userAgent），已经加过就不再加
 */
public class UserAgentUtils {

    public static String getUserAgent(String url, String userAgent) {
        String app = AppConfig.userAgent == null ? "" : AppConfig.userAgent;
        String base = userAgent == null ? "" : userAgent;
        // Null inputs count as empty: with base "Mozilla/5.0" and app UA "X" the result is
        // "Mozilla/5.0 X", and passing that in again returns it unchanged.
        if (TextUtils.isEmpty(app) || base.contains(app)) {
            return base;
        }
        return TextUtils.isEmpty(base) ? app : base + " " + app;
    }
}
