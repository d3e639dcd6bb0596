/*
 * Adjusts the base storage permission checks for the all-files-access permission on Android 11 and
 * later. For MANAGE_EXTERNAL_STORAGE, the grant state comes from
 * Environment.isExternalStorageManager, no rationale is shown, and the intent opens a settings
 * screen. Every other permission is passed to the superclass.
 */
package app.storage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.R)
public class ManageStorageHelper extends BaseStoragePermission {

    /**
     * Tries three screens in order, moving to the next only when the previous cannot be resolved:
     * the all-files-access page for this app (with the app details URI as data), then the general
     * all-files-access list, then the app details page.
     */
    public static Intent getManageStorageIntent(@NonNull Context context) {
        String action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
        Intent intent = new Intent(action);
        intent.setData(PermissionUtils.getAppDetailsUri(context));
        if (!PermissionUtils.isIntentResolvable(context, intent)) {
            intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        }
        if (!PermissionUtils.isIntentResolvable(context, intent)) {
            intent = PermissionUtils.getAppDetailsIntent(context);
        }
        return intent;
    }

    public static boolean isStorageManager() {
        return Environment.isExternalStorageManager();
    }

    @Override
    public boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtils.isSamePermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            return isStorageManager();
        }
        return super.hasPermission(context, permission);
    }

    @Override
    public boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission) {
        if (PermissionUtils.isSamePermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // This permission is granted from a settings screen rather than a runtime dialog, so a
            // rationale never applies.
            return false;
        }
        return super.shouldShowRationale(activity, permission);
    }

    @Override
    public Intent getPermissionIntent(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtils.isSamePermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            return getManageStorageIntent(context);
        }
        return super.getPermissionIntent(context, permission);
    }

}
