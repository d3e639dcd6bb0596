/*
 * Returns the push device token from UmengHelper as the device parameter; this is an empty string
 * until push registration produces one.
 */
package com.qianfanyun.base.util;

/**
 * 请求用户信息时带的设备参数（推送的设备 token）。
 */
public class RequestParamUtil {

    public static final RequestParamUtil instance = new RequestParamUtil();

    public String getParams() {
        return UmengHelper.INSTANCE.getDeviceToken();
    }
}
