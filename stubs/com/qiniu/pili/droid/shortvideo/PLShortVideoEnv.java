// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): the SDK set-up (nothing to load here).
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoEnv {

    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }
}
