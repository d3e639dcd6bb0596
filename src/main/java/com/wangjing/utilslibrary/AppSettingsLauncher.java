/*
 * Opens the system app-details settings page for this package, keeping the context it was built
 * with until open is called.
 */
package com.wangjing.utilslibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings (permissions and the like).
 */
public class AppSettingsLauncher {
    private final Context context;

    public AppSettingsLauncher(Context context) {
        this.context = context;
    }

    public void open() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // A context that is not an activity has no task to start into, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
