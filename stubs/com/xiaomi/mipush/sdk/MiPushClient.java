// Stand-in for the Xiaomi push SDK (vendor jar, not served): nothing is registered, so there is
// no registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static String getRegId(Context context) {
        return null;
    }
}
