/*
 * Singleton front for ads, reachable through three static names that point at the same instance.
 * Ad content requests forward to CloudAdUtil.Companion.loadAd, wrapping the caller's listener or
 * callback so each outcome is passed on and a null receiver is skipped. toQfAdEntity converts
 * through buildCloudAd. Clicks, impressions and reward-video preloads are only recorded as
 * AdStatUtil events. Reward-video results reach a web page as a JavaScript call.
 */
package com.qianfanyun.base.util;

import android.content.Context;

import androidx.annotation.Nullable;

import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.cloudad.AdContentEntity;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;

import app.webview.js.JsCallbackHelper;
import webview.IWebView;

/**
 * 广告的公共入口：云广告内容的请求与转换（见 {@link CloudAdUtil}）、点击与曝光统计、
 * 网页激励视频（广告平台没有时直接以“未完成”回调网页）。
 */
public class AdUtil {

    /**
     * Both interfaces declare the same three outcomes; loadAdContent takes this one and loadAd
     * takes AdLoadCallback.
     */
    public interface AdContentListener {
        void update(@Nullable AdContentEntity contentEntity);

        void loadEmpty();

        void loadFail();
    }

    public interface AdLoadCallback {
        void loadFail();

        void loadEmpty();

        void update(@Nullable AdContentEntity contentEntity);
    }

    public static final AdUtil INSTANCE = new AdUtil();
    public static final AdUtil instance = INSTANCE;
    public static final AdUtil adLoader = INSTANCE;

    /**
     * Becomes true on init or refresh and is never set back to false in this class.
     */
    private boolean initialized;

    /**
     * 启动时调用一次。
     */
    public void init() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 登录状态变化后重新准备（清掉与用户相关的广告状态）。
     */
    public void refresh() {
        // Also clears the shared AdStateUtil flag, so isLoading reads false after a login change.
        initialized = true;
        AdStateUtil.setLoading(false);
    }

    public void loadAdContent(int positionType, int count, final AdContentListener listener) {
        // The wrapper accepts a null listener; outcomes are then dropped without error.
        CloudAdUtil.Companion.loadAd(positionType, count, new CloudAdUtil.AdLoadCallback() {
            @Override
            public void loadFail() {
                if (listener != null) {
                    listener.loadFail();
                }
            }

            @Override
            public void loadEmpty() {
                if (listener != null) {
                    listener.loadEmpty();
                }
            }

            @Override
            public void update(@Nullable AdContentEntity contentEntity) {
                if (listener != null) {
                    listener.update(contentEntity);
                }
            }
        });
    }

    public void requestAdContent(int positionType, int count, AdContentListener listener) {
        loadAdContent(positionType, count, listener);
    }

    public void loadAd(int positionType, int count, final AdLoadCallback callback) {
        CloudAdUtil.Companion.loadAd(positionType, count, new CloudAdUtil.AdLoadCallback() {
            @Override
            public void loadFail() {
                if (callback != null) {
                    callback.loadFail();
                }
            }

            @Override
            public void loadEmpty() {
                if (callback != null) {
                    callback.loadEmpty();
                }
            }

            @Override
            public void update(@Nullable AdContentEntity contentEntity) {
                if (callback != null) {
                    callback.update(contentEntity);
                }
            }
        });
    }

    public QfAdEntity toQfAdEntity(SmartCloudAdEntity cloudAd, AdContentEntity content) {
        return CloudAdUtil.Companion.buildCloudAd(cloudAd, content);
    }

    /**
     * Logged under ad_click with id, type and count, the same event name that AdStatUtil's own
     * click methods use.
     */
    public void onAdClick(int adId, int adType, int count) {
        AdStatUtil.event("ad_click", adId, adType, count);
    }

    public void reportAdStat(int adId, int adType, int count) {
        AdStatUtil.event("ad_show", adId, adType, count);
    }

    // ---------------- 激励视频 ----------------

    /**
     * 预加载激励视频（广告平台没有，只记下请求）。
     */
    public void preloadInspireVideo(Context context, int type, String tag) {
        // Only records an inspire_preload event with the type and tag.
        AdStatUtil.event("inspire_preload", type, tag);
    }

    public void preloadRewardVideo(Context context, int type, String tag) {
        preloadInspireVideo(context, type, tag);
    }

    /**
     * 把激励视频的结果回调给网页：callbackName(result, nonce)。
     */
    public void callbackInspireResult(IWebView webView, int result, String nonce, String callbackName) {
        // A null web view or a null or empty callback name drops the result without notice.
        if (webView == null || callbackName == null || callbackName.isEmpty()) {
            return;
        }
        // Example: callbackName "onReward", result 1 and nonce a'b give onReward(1,'a\'b'); only
        // the nonce is escaped, and callbackName goes in as written.
        String script = callbackName + "(" + result + ",'" + escape(nonce) + "')";
        JsCallbackHelper.evaluateRaw(webView, script);
    }

    public void onRewardVideoResult(IWebView webView, int result, String nonce, String callbackName) {
        callbackInspireResult(webView, result, nonce, callbackName);
    }

    private static String escape(String value) {
        // Backslashes are doubled before quotes are escaped; in the other order, the backslash
        // added for a quote would itself be doubled and leave the quote open.
        return value == null ? "" : value.replace("\\", "\\\\").replace("'", "\\'");
    }
}
