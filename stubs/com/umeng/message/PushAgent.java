// Stand-in for the Umeng push SDK (com.umeng.umsdk:push; fails the desktop JVM's bytecode check and carries Android
// native libraries): push registers nothing here (no Umeng servers), so there is no alias to
// remove and alias operations answer "not registered" on the main thread.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {

    private static final String NOT_REGISTERED = "推送未注册";

    private static PushAgent instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String resourcePackageName;
    private int appStarts;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Counts the app's starts (the SDK reports them; the stand-in only counts). */
    public void onAppStart() {
        appStarts++;
    }

    /** The device token that registration gives; push never registers here, so it is empty. */
    public String getRegistrationId() {
        return "";
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public void deleteAlias(String alias, String aliasType, final UTrack.ICallBack callBack) {
        if (callBack == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onMessage(false, NOT_REGISTERED);
            }
        });
    }
}
