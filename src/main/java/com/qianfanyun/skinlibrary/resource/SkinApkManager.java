/*
 * Builds the fixed path of the skin package under the app's internal files directory and deletes
 * that file.
 */
package com.qianfanyun.skinlibrary.resource;

import android.content.Context;

import java.io.File;

/**
 * 下载的换肤包存放在 files/skin/skin.apk。
 */
public class SkinApkManager {

    private SkinApkManager() {
    }

    public static String getApkPath(Context context) {
        return new File(new File(context.getFilesDir(), "skin"), "skin.apk").getAbsolutePath();
    }

    public static boolean deleteApk(Context context) {
        File file = new File(getApkPath(context));
        // Returns true when the file was already absent or was deleted. It returns false only when
        // a file exists and delete() fails.
        return !file.exists() || file.delete();
    }
}
