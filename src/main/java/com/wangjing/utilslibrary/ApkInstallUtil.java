/*
 * Hands a downloaded APK to the system installer through an ACTION_VIEW intent typed as a package
 * archive.
 */
package com.wangjing.utilslibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens the system installer for a downloaded APK.
 */
public class ApkInstallUtil {

    /** Shares the file through the app's FileProvider, authority "<package>.fileprovider". */
    public static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // New task, since the given context need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From Android N a file URI shared with another app throws, so a FileProvider content URI
        // with read permission is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
