// Stand-in for the Umeng common SDK (com.umeng.umsdk:common): the served AAR's classes fail the desktop JVM's
// bytecode check (VerifyError: no stackmap frames) and its companion asms AAR carries an Android
// native library. The device id (UMID) comes from Umeng's servers, which can't be reached here, so
// there is none.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static String getUMIDString(Context context) {
        return null;
    }
}
