package com.wangjing.utilslibrary;

import android.content.Context;

/**
 * Opens this app's page in the system settings (AppSettingsLauncher).
 */
public class AppSettingsOpener {
    private final Context context;

    public AppSettingsOpener(Context context) {
        this.context = context;
    }

    public void open() {
        new AppSettingsLauncher(context).open();
    }
}
