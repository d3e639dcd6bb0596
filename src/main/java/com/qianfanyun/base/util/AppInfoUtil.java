/*
 * Reads this app's PackageInfo through the application context held by ActivityStack. It reports
 * the version name, or a JSON string of package name, version name, version code and platform for
 * web pages. A missing context or a failed lookup gives null info, which each caller turns into an
 * empty string or zero.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.wangjing.utilslibrary.ActivityStack;

import org.json.JSONObject;

/**
 * 应用信息：版本名、版本号，以及交给网页的应用信息（JSON）。
 */
public class AppInfoUtil {

    static PackageInfo packageInfo() {
        Context context = ActivityStack.getAppContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersion() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppInfo() {
        JSONObject object = new JSONObject();
        PackageInfo info = packageInfo();
        try {
            object.put("package_name", info == null ? "" : info.packageName);
            object.put("version_name", getVersion());
            // From API 28 (P) the long version code is read through getLongVersionCode, and older
            // releases use the int field. With null info the JSON holds an empty package name, an
            // empty version name and version_code 0.
            object.put("version_code", info == null ? 0 : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode));
            object.put("platform", "android");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
