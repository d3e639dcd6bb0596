/*
 * Exposes a static Companion object through which cloud ad requests, click reports and ad-object
 * building are made. Both loadAd and reportClick go through AdStatUtil events, and buildCloudAd
 * turns a platform result into a QfAdEntity.
 */
package com.qianfanyun.base.util;

import androidx.annotation.Nullable;

import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.cloudad.AdContentEntity;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;

/**
 * 智能云广告：按广告位类型向广告平台要内容。广告平台在这里没有，请求一律回报“无广告”（loadEmpty）；
 * 点击与曝光记入统计事件。
 */
public class CloudAdUtil {

    public interface AdLoadCallback {
        void loadFail();

        void loadEmpty();

        void update(@Nullable AdContentEntity contentEntity);
    }

    /**
     * A static instance in the shape of a Kotlin companion, so callers write
     * CloudAdUtil.Companion.loadAd(...).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * 请求广告位 positionType 的广告（count 条）。
         */
        public void loadAd(int positionType, int count, AdLoadCallback callback) {
            AdStatUtil.event("cloud_ad_request", positionType, count);
            if (callback != null) {
                // The callback fires synchronously on the caller's thread, before loadAd returns.
                callback.loadEmpty();
            }
        }

        /**
         * 把广告平台给的内容做成应用的广告对象（内容类型 1 表示云广告）。
         */
        public QfAdEntity buildCloudAd(SmartCloudAdEntity cloudAd, AdContentEntity content) {
            if (cloudAd == null || content == null) {
                // Returns null for missing inputs. Only the ad type and the content type are
                // filled in; nothing is copied from content.
                return null;
            }
            QfAdEntity ad = new QfAdEntity();
            ad.setAd_type(cloudAd.getPosition_type());
            ad.setAdContentType(1);
            return ad;
        }

        public void reportClick(int adId, int adType, int count) {
            AdStatUtil.event("cloud_ad_click", adId, adType, count);
        }
    }
}
