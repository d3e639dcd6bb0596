/*
 * Writes the login tokens as cookies for allowed domains so web pages see the signed-in account.
 * The allowed list is fetched from the settings manager on every call. isInWhiteList matches a
 * url's host against that list. syncBBSCookie handles one url and syncCookie walks every domain;
 * both write empty values when the user is logged out and then flush. removeCookie wipes the whole
 * cookie store, not only these two names.
 */
package com.ixtavik.forum.js.system;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ixtavik.forum.js.system.cookie.SystemCookieManager;

import java.util.List;

import app.setting.SettingManager;
import session.UserManager;

/**
 * 网页登录态：把当前账号的 wap token 写进白名单域名的 Cookie，退出登录时清掉。
 */
public class SystemCookieUtil {

    public static final String COOKIE_TOKEN = "wap_token";
    public static final String COOKIE_APP_TOKEN = "third_app_token";

    /** 白名单域名（silence 加上已确认的 confirm）还没拿到 */
    public static boolean getAllowdomainsIsEmpty() {
        List<String> domains = SettingManager.getInstance().getAvailableWhiteDomains();
        return domains == null || domains.isEmpty();
    }

    /** url（或 origin）的主机是否在白名单域名里（含子域名） */
    public static boolean isInWhiteList(String url) {
        String host = hostOf(url);
        // A blank url, or one without a host, is never allowed.
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        List<String> domains = SettingManager.getInstance().getAvailableWhiteDomains();
        if (domains == null) {
            return false;
        }
        for (String domain : domains) {
            if (TextUtils.isEmpty(domain)) {
                continue;
            }
            // A leading dot is dropped before matching, so ".example.com" matches host
            // "example.com" and "m.example.com", but not "badexample.com", because a suffix match
            // needs the dot.
            String d = domain.startsWith(".") ? domain.substring(1) : domain;
            if (host.equals(d) || host.endsWith("." + d)) {
                return true;
            }
        }
        return false;
    }

    /** 给 url 所在的白名单域名写入登录 Cookie；未登录或不在白名单时只清掉旧的 */
    public static void syncBBSCookie(Context context, String url) {
        String host = hostOf(url);
        if (TextUtils.isEmpty(host)) {
            return;
        }
        // When the user is logged out or the url is outside the list, both cookies are overwritten
        // with empty values for this url, so no earlier token stays behind.
        if (UserManager.getInstance().isLogin() && isInWhiteList(url)) {
            setTokens(url, SettingManager.getInstance().getWapToken(), SettingManager.getInstance().getThirdAppToken());
        } else {
            setTokens(url, "", "");
        }
        // Flushed so the cookie writes are persisted.
        SystemCookieManager.INSTANCE.flush();
    }

    /** 给所有白名单域名写入登录 Cookie */
    public static void syncCookie() {
        List<String> domains = SettingManager.getInstance().getAvailableWhiteDomains();
        if (domains == null) {
            return;
        }
        boolean login = UserManager.getInstance().isLogin();
        for (String domain : domains) {
            if (TextUtils.isEmpty(domain)) {
                continue;
            }
            String url = "https://" + (domain.startsWith(".") ? domain.substring(1) : domain);
            if (login) {
                setTokens(url, SettingManager.getInstance().getWapToken(), SettingManager.getInstance().getThirdAppToken());
            } else {
                setTokens(url, "", "");
            }
        }
        SystemCookieManager.INSTANCE.flush();
    }

    /** 退出登录：清掉所有 Cookie */
    public static void removeCookie() {
        try {
            // The null callback means the result is ignored; any exception is only printed, so
            // logout continues.
            android.webkit.CookieManager.getInstance().removeAllCookies(null);
            SystemCookieManager.INSTANCE.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTokens(String url, String wapToken, String appToken) {
        // Both cookies use path=/ so every page on the host sends them; a null token is written as
        // an empty value.
        SystemCookieManager.INSTANCE.setCookie(url, COOKIE_TOKEN + "=" + (wapToken == null ? "" : wapToken) + "; path=/");
        SystemCookieManager.INSTANCE.setCookie(url, COOKIE_APP_TOKEN + "=" + (appToken == null ? "" : appToken) + "; path=/");
    }

    public static String hostOf(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url.contains("://") ? url : "https://" + url);
        return uri.getHost();
    }
}
