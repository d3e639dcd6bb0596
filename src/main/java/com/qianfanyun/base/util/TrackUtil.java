/*
 * Records ad clicks and ad names as AdStatUtil events named ad_click and ad_name, with the given
 * values.
 */
package com.qianfanyun.base.util;

import android.content.Context;

/**
 * 广告点击统计。
 */
public class TrackUtil {

    public static void reportAdClick(Context context, int adType, String position, String adId) {
        AdStatUtil.event("ad_click", adType, position, adId);
    }

    public static void reportAdName(int adId, String position, String name) {
        AdStatUtil.event("ad_name", adId, position, name);
    }
}
