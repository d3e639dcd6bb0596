/*
 * Wraps FileUtils.download for general files, named APK files and cached images. It manages a
 * "mini_cache" folder inside the app cache directory. downloadImage turns the StringCallback
 * result into the simpler DownloadCallback and writes into that cache folder. clearCache removes
 * the folder's contents through FileUtils.
 */
package com.qianfanyun.base.util;

import android.content.Context;

import com.wangjing.utilslibrary.ActivityStack;

import java.io.File;

import callback.StringCallback;

/**
 * 下载与缓存：网页离线包、安装包、头像、分享图等下载到指定目录；缓存目录 mini_cache 的取得与清理。
 */
public class WxMiniProgram {

    /**
     * Callback used by downloadImage: onSuccess gets the saved file path, and onFailure covers
     * both a rejected request and a download error.
     */
    public interface DownloadCallback {
        void onSuccess(String path);

        void onFailure();
    }

    /**
     * The context is not passed on; a null file name leaves the saved name to FileUtils.
     */
    public static void download(Context context, boolean showProgress, String url, int type, String dir, StringCallback<String> callback) {
        FileUtils.download(url, type, dir, null, showProgress, callback);
    }

    /**
     * 下载安装包：文件名为 name_version.apk。
     */
    public static void download(Context context, boolean showProgress, String url, int type, String dir,
                                StringCallback<String> callback, String name, String version) {
        // The saved file name is built from the arguments, for example name "app" and version
        // "2.1" give "app_2.1.apk".
        FileUtils.download(url, type, dir, name + "_" + version + ".apk", showProgress, callback);
    }

    /**
     * Same call as the first download overload.
     */
    public static void downloadFile(Context context, boolean showProgress, String url, int type, String dir, StringCallback<String> callback) {
        FileUtils.download(url, type, dir, null, showProgress, callback);
    }

    /**
     * 下载一张图到缓存目录。
     */
    public static void downloadImage(String url, final DownloadCallback callback) {
        // Uses the application context from ActivityStack; without it, or without a URL, the
        // callback fails at once and nothing is requested.
        Context context = ActivityStack.getAppContext();
        if (context == null || url == null) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        // Type 1 with no progress display, saved into the mini_cache folder; a null callback is
        // allowed and simply receives nothing.
        FileUtils.download(url, 1, getCacheDir(context).getAbsolutePath(), null, false, new StringCallback<String>() {
            @Override
            public void onError(okhttp3.Request request, Exception e, int code) {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onResponse(String path) {
                if (callback != null) {
                    callback.onSuccess(path);
                }
            }
        });
    }

    /**
     * Creates the folder on demand, so callers can write into the returned directory without
     * checking it first.
     */
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "mini_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * A null context is ignored; a later getCacheDir call recreates the folder if the delete
     * removed it.
     */
    public static void clearCache(Context context) {
        if (context != null) {
            FileUtils.deleteDir(getCacheDir(context).getAbsolutePath());
        }
    }
}
