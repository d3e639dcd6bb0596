/*
 * Holds the API base and version. baseUrl is read from HostManager2 once at class load, and
 * setBaseUrl updates both preferences and memory.
 */
package app.url;

import prefs.PreferenceHelper;

public class ApiConfig {
    public static String baseUrl = HostManager2.getLocalHost();
    public static String apiVersion = "v4_0/";

    public static void setBaseUrl(String url) {
        PreferenceHelper.getInstance().putString("local_host", url);
        baseUrl = url;
    }
}
