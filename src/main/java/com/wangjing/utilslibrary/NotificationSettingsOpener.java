/*
 * Opens the system notification settings screen for this app's package, using the context given at
 * construction.
 */
package com.wangjing.utilslibrary;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system page for this app's notifications.
 */
public class NotificationSettingsOpener {
    private final Context context;

    public NotificationSettingsOpener(Context context) {
        this.context = context;
    }

    public void open() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
