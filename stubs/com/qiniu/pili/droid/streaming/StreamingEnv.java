// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): the SDK set-up. The licence check can't reach its server here, so it reports "unchecked".
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StreamingEnv {

    private static boolean initialized;
    private static String userId;
    private static boolean qosEnabled = true;

    public static void init(Context context, String id) {
        initialized = true;
        userId = id;
    }

    public static void setQoSEnabled(boolean enabled) {
        qosEnabled = enabled;
    }

    public static void checkAuthentication(final PLAuthenticationResultCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAuthorizationResult(PLAuthenticationResultCallback.RESULT_UNCHECKED);
            }
        });
    }
}
