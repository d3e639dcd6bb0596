/*
 * Chooses which progress dialog to build: the platform ProgressDialog on a ROM that
 * AppInstallUtils reports as special running API 23, and CompatProgressDialog with its wrapped
 * context everywhere else.
 */
package app.share.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;

import com.wangjing.utilslibrary.AppInstallUtils;

public class ProgressDialogFactory {
    public static ProgressDialog create(Context context) {
        if (shouldUseSystemDialog()) {
            return new android.app.ProgressDialog(context);
        }
        return new CompatProgressDialog(context);
    }

    /**
     * 特定系统且为Android 6.0时直接使用系统的ProgressDialog
     */
    public static boolean shouldUseSystemDialog() {
        return AppInstallUtils.isSpecialRom() && Build.VERSION.SDK_INT == Build.VERSION_CODES.M;
    }
}
