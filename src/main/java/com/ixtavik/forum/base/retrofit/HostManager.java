/*
 * Keeps the API host in a static field, read once at class load from the host string resource or,
 * for one specific package_name, from a saved local_host preference.
 */
package com.ixtavik.forum.base.retrofit;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.ResourceUtils;

import prefs.PreferenceHelper;

public class HostManager {
    public static String HOST = initHost();

    private static String initHost() {
        if (ResourceUtils.getString(R.string.package_name).equals("com.qianfanyidong.forum")) {
            return PreferenceHelper.getInstance().getString("local_host", ResourceUtils.getString(R.string.host));
        } else {
            return ResourceUtils.getString(R.string.host);
        }
    }

    /**
     * Updates the in-memory host and also saves it, so initHost can read it back on the next
     * launch.
     */
    public static void updateHost(String host) {
        HostManager.HOST = host;
        PreferenceHelper.getInstance().putString("local_host", host);
    }


}
