/*
 * Reads the channel name from the application's manifest meta-data. A null context, a missing
 * package entry, no meta-data, or an absent or empty value all give DEFAULT_CHANNEL.
 */
package channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The store channel the app was built for: the UMENG_CHANNEL value of the manifest, or "official".
 */
public class ChannelReader {
    public static final String DEFAULT_CHANNEL = "official";

    public static String getChannel(Context context) {
        if (context == null) {
            return DEFAULT_CHANNEL;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // get rather than getString, since a purely numeric manifest value is stored as a
            // number; toString turns it back into text.
            Object channel = meta == null ? null : meta.get("UMENG_CHANNEL");
            return channel == null || TextUtils.isEmpty(channel.toString()) ? DEFAULT_CHANNEL : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return DEFAULT_CHANNEL;
        }
    }
}
