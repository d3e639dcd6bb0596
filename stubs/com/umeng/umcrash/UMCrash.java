// Stand-in for the Umeng crash SDK (com.umeng.umsdk:apm; carries an Android native library and needs the common SDK,
// which fails the desktop JVM's bytecode check): a custom crash log goes to the device log
// instead of Umeng's servers.
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {

    private static final String TAG = "UMCrash";

    public static void generateCustomLog(String content, String type) {
        Log.w(TAG, "[" + type + "] " + content);
    }
}
