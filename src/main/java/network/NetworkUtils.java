/*
 * Every check reads the active network from ConnectivityManager, and a null context, a missing
 * service or no active network all count as offline. A network only counts when it is both active
 * and connected.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state: connected at all, over Wi-Fi, over mobile data, and a name for the type.
 */
public class NetworkUtils {

    /**
     * Returns null for a null context or a missing service, so callers need only one null test.
     */
    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** "WIFI", "MOBILE", another type's name, or "NONE" when offline. */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Uppercases with Locale.ROOT so the result does not depend on the device locale, e.g.
        // "wifi" becomes "WIFI"; a null name gives "UNKNOWN".
        return info.getTypeName() == null ? "UNKNOWN" : info.getTypeName().toUpperCase(java.util.Locale.ROOT);
    }
}
