/*
 * Reads this app's label, version name and signing certificate fingerprint from the package
 * manager, giving an empty string when the lookup fails.
 */
package com.wangjing.utilslibrary;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Facts about this app from the package manager.
 */
public class AppInfo {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    public static String getVersionName(Context context) {
        try {
            // Flags 0 is enough here, since versionName comes with the basic PackageInfo.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** SHA1 of the signing certificate, upper-case hex pairs joined by ':'; "" when unknown. */
    public static String getSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    sb.append(':');
                }
                // %02X gives two upper-case digits per byte even for negative bytes: -1 becomes FF
                // and 10 becomes 0A. A 20-byte SHA1 therefore gives 20 pairs and 19 colons, 59
                // characters in all.
                sb.append(String.format("%02X", digest[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            // Catches every exception, so a missing digest algorithm also yields the empty string.
            return "";
        }
    }
}
