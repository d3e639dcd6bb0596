/*
 * Wraps PermissionSettingsHelper's static checks in instance methods so that a subclass can
 * override each one for a permission that needs other handling.
 */
package app.storage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 一般运行时权限的检查、是否需要说明、去设置页；特殊权限由子类（如 ManageStorageHelper）覆盖。
 */
public class BaseStoragePermission {

    public boolean hasPermission(Context context, String permission) {
        return PermissionSettingsHelper.hasPermission(context, permission);
    }

    public boolean shouldShowRationale(Activity activity, String permission) {
        return PermissionSettingsHelper.shouldShowRationale(activity, permission);
    }

    /**
     * The permission argument is not used here: every permission leads to this app's details page
     * in system settings.
     */
    public Intent getPermissionIntent(Context context, String permission) {
        return PermissionUtils.getAppDetailsIntent(context);
    }
}
