/*
 * Describes one ad slot as a serializable bean: the ids, ad type, full_screen flag and timeout are
 * plain values, and viewGroup holds the Android view the ad is shown in. Callers read and write
 * all of them through unchecked accessors.
 */
package com.qianfanyun.base.entity.gdt;

import android.view.ViewGroup;
import java.io.Serializable;

/**
 * A third-party (GDT) ad slot: its ids, how long to wait for it and the view it fills.
 */
public class GdtAdEntity implements Serializable {

    private int ad_type;
    private String android_ad_id;
    private String android_media_id;
    private int full_screen;
    /**
     * An int with no unit fixed in this class; it reads as 0 until setTimeout is called.
     */
    private int timeout;
    /**
     * A live Android view rather than a plain value like the other fields; it holds whatever
     * setViewGroup last received.
     */
    private ViewGroup viewGroup;

    public GdtAdEntity() {
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public String getAndroid_ad_id() {
        return android_ad_id;
    }

    public void setAndroid_ad_id(String android_ad_id) {
        this.android_ad_id = android_ad_id;
    }

    public String getAndroid_media_id() {
        return android_media_id;
    }

    public void setAndroid_media_id(String android_media_id) {
        this.android_media_id = android_media_id;
    }

    public int getFull_screen() {
        return full_screen;
    }

    public void setFull_screen(int full_screen) {
        this.full_screen = full_screen;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }
}
