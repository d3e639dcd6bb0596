// Stand-in for the vivo push SDK (vendor AAR, not served): this is no vivo device, so push is
// not supported and nothing is registered.
package com.vivo.push;

import android.content.Context;

public class PushClient {

    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public boolean isSupport() {
        return false;
    }
}
