/*
 * Passes the context and APK file straight to ApkInstallUtil.install and adds nothing of its own.
 */
package com.wangjing.utilslibrary;

import android.content.Context;

import java.io.File;

/**
 * Installs a downloaded APK (ApkInstallUtil).
 */
public class FileInstallUtils {
    public static void installApk(Context context, File apk) {
        ApkInstallUtil.install(context, apk);
    }
}
