/*
 * Static helpers with no state; the details intent built here is the one BaseStoragePermission
 * returns for every permission.
 */
package app.storage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限相关的小工具：应用详情页的 Uri/Intent，Intent 能否打开，两个权限名是否相同。
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static Uri getAppDetailsUri(Context context) {
        return Uri.fromParts("package", context.getPackageName(), null);
    }

    public static Intent getAppDetailsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(getAppDetailsUri(context));
        return intent;
    }

    public static boolean isIntentResolvable(Context context, Intent intent) {
        // A null intent gives false; otherwise the result is true only when some installed
        // activity can handle the intent.
        return intent != null && intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean isSamePermission(String permission, String other) {
        // Case is ignored; a null first name gives false, and so does a null second name through
        // equalsIgnoreCase.
        return permission != null && permission.equalsIgnoreCase(other);
    }
}
