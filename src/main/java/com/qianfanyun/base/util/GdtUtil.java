/*
 * Both methods record an AdStatUtil event and show nothing. The popup call uses an empty id when
 * the entity is null, and the splash call hides the skip button first.
 */
package com.qianfanyun.base.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qianfanyun.base.entity.gdt.GdtAdEntity;

import gdt.GdtAdListener;

/**
 * 广点通广告（开屏、弹窗）。广告 SDK 在这里没有：弹窗广告不显示；开屏广告报告没有广告（onNoAD），页面继续。
 */
public class GdtUtil {

    public static void showAd(Activity activity, GdtAdEntity entity) {
        AdStatUtil.event("gdt_popup_unavailable", entity == null ? "" : entity.getAndroid_ad_id());
    }

    public static void showSplashAd(Activity activity, ViewGroup container, View skipButton, String mediaId, String adId, GdtAdListener listener, int fetchDelay) {
        if (skipButton != null) {
            skipButton.setVisibility(View.INVISIBLE);
        }
        AdStatUtil.event("gdt_splash_unavailable", adId);
        if (listener != null) {
            // Unlike GdtShowUtil, which reports onADDismissed, this path reports onNoAD, so the
            // listener's no-ad branch decides how the splash page continues.
            listener.onNoAD();
        }
    }
}
