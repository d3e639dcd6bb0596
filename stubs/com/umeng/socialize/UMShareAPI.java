// Stand-in for the Umeng share SDK (not served; sign-in goes through the QQ / WeChat / Weibo apps,
// none of which is on this machine): no account is ever bound, so every sign-in starts and then
// reports cancel, on the main thread; removing a sign-in has nothing to remove.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** Action code of a request for the user's profile. */
    private static final int ACTION_GET_PROFILE = 2;
    /** Action code of a request to remove the sign-in. */
    private static final int ACTION_DELETE = 1;

    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onCancel(platform, ACTION_GET_PROFILE);
            }
        });
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onCancel(platform, ACTION_DELETE);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No platform app was started, so no result belongs to this SDK.
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
