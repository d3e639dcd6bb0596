/*
 * Opens the application details settings page for this package. A null context does nothing.
 */
package com.qianfanyun.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置页（用户拒绝权限后去手动打开）。
 */
public class PermissionSettingUtils {

    public static void toSettingPage(Context context, int requestCode) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // From an Activity, startActivityForResult returns requestCode to onActivityResult. Any
        // other context needs FLAG_ACTIVITY_NEW_TASK and gets no result back.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
