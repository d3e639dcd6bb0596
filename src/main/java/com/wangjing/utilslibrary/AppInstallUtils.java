package com.wangjing.utilslibrary;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

/**
 * Installed apps, notification permission and ROM checks.
 */
public class AppInstallUtils {
    /** WeChat's package, checked by isAppInstalled(Context). */
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }

    /** Whether WeChat is installed (pay and sign-in through it need it). */
    public static boolean isAppInstalled(Context context) {
        return isAppInstalled(context, WECHAT_PACKAGE);
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Xiaomi and Meizu ROMs, whose dialogs need special handling on some versions. */
    public static boolean isSpecialRom() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return manufacturer.contains("xiaomi") || manufacturer.contains("meizu");
    }
}
