// Stand-in for the Umeng common SDK (com.umeng.umsdk:common): the served AAR's classes fail the desktop JVM's
// bytecode check (VerifyError: no stackmap frames) and its companion asms AAR carries an Android
// native library. The device id (UMID) comes from Umeng's servers, which can't be reached here, so
// there is none.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static boolean initialized;

    /** Set-up after the user's consent: the stand-in only records the key and channel. */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static String getUMIDString(Context context) {
        return null;
    }
}
