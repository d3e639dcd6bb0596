/*
 * Process-wide flag telling whether an ad request is in progress.
 */
package com.qianfanyun.base.util;

/**
 * 全局广告请求是否正在进行，避免几个页面同时请求。
 */
public class AdStateUtil {

    /**
     * volatile makes a write from one thread visible to isLoading on other threads.
     */
    private static volatile boolean loading;

    public static boolean isLoading() {
        return loading;
    }

    public static void setLoading(boolean isLoading) {
        loading = isLoading;
    }
}
