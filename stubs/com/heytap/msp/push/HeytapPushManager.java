// Stand-in for the OPPO (HeyTap) push SDK (vendor AAR, not served): this is no OPPO device, so
// push is not supported and nothing is registered.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {

    public static boolean isSupportPush(Context context) {
        return false;
    }
}
