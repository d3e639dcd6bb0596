/*
 * Passes the progress flag, URL, type, target directory and callback straight to
 * FileUtils.download in the same order.
 */
package com.qianfanyun.base.util;

import android.content.Context;

import callback.StringCallback;

/**
 * 下载文件到指定位置（见 {@link FileUtils#download}）。
 */
public class DownloadUtil {

    public static void download(Context context, boolean showProgress, String url, int type, String dir, StringCallback<String> callback) {
        FileUtils.download(context, showProgress, url, type, dir, callback);
    }
}
