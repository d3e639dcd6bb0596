/*
 * Answers whether the app may write to storage, and opens a settings page so the user can grant
 * it.
 */
package com.qianfanyun.base.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * 存储权限：Android 10 起写入相册不需要存储权限；更早的系统要有写存储权限。
 */
public class StoragePermissionUtil {

    public static boolean hasPermission(Context context) {
        // A null context returns false before the version check, so a context is needed even on
        // API 29 and above.
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void openPermissionSettings(Context context, int requestCode) {
        // Passes the same context and request code to PermissionSettingUtils.toSettingPage.
        PermissionSettingUtils.toSettingPage(context, requestCode);
    }
}
