/*
 * Picks the API host. When shareHost equals one specific value, a stored "local_host" preference
 * is read, falling back to wsHost; any other value uses wsHost directly.
 */
package app.url;

import app.settings.AppConfig;
import prefs.PreferenceHelper;

public class HostManager2 {
    public static String getLocalHost() {
        if (AppConfig.shareHost.equals("com.exampleapp.forum")) {
            return PreferenceHelper.getInstance().getString("local_host", AppConfig.wsHost);
        }
        return AppConfig.wsHost;
    }

    public static void setLocalHost(String host) {
        PreferenceHelper.getInstance().putString("local_host", host);
    }
}
