/*
 * Sends an ACTION_VIEW intent for a URL, and logs rather than throws when no app can handle it.
 */
package com.wangjing.utilslibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in the device's browser.
 */
public class BrowserUtils {
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With no matching app, startActivity throws ActivityNotFoundException, which is caught
        // below.
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            LogUtil.e("BrowserUtils", "no browser for " + url);
        }
    }
}
