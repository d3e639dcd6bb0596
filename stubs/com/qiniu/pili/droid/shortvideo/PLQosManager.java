// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): usage reporting, which the stand-in never does.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLQosManager {

    private static boolean reportDisabled;

    public static void disableReport(Context context) {
        reportDisabled = true;
    }
}
