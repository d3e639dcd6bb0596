/*
 * Delegates the storage check to StoragePermissionUtil and the settings page to
 * PermissionSettingUtils, passing requestCode through.
 */
package com.qianfanyun.base.util;

import android.content.Context;

/**
 * 存储权限的检查与去设置页。
 */
public class PermissionUtils {

    public static boolean hasStoragePermission(Context context) {
        return StoragePermissionUtil.hasPermission(context);
    }

    public static void openPermissionSettings(Context context, int requestCode) {
        PermissionSettingUtils.toSettingPage(context, requestCode);
    }
}
