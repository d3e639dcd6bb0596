/*
 * Hides the skip button, records a gdt_splash_unavailable event with adId, and calls onADDismissed
 * at once; mediaId and timeoutMs are not read.
 */
package com.qianfanyun.base.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import gdt.GdtAdListener;

/**
 * 开屏的广点通广告。广告 SDK 在这里没有：不等 timeoutMs，直接结束（onADDismissed），启动页继续。
 */
public class GdtShowUtil {

    public static void showGdtAd(Activity activity, ViewGroup container, View skipButton, String mediaId, String adId, GdtAdListener listener, int timeoutMs) {
        if (skipButton != null) {
            skipButton.setVisibility(View.INVISIBLE);
        }
        AdStatUtil.event("gdt_splash_unavailable", adId);
        if (listener != null) {
            listener.onADDismissed();
        }
    }
}
