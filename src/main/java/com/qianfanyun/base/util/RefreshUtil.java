/*
 * Sends a broadcast carrying an int type so that receivers registered for ACTION_REFRESH can
 * refresh their lists; a null context sends nothing.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.content.Intent;

/**
 * 通知列表刷新（类型：4 发帖后刷新版块），以广播 {@link #ACTION_REFRESH} 发出，附带 type。
 */
public class RefreshUtil {

    public static final String ACTION_REFRESH = "com.qianfanyun.base.action.REFRESH";

    public static final RefreshUtil INSTANCE = new RefreshUtil();

    public void sendRefresh(Context context, int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(ACTION_REFRESH);
        // Restricting the broadcast to this app's own package keeps other apps from receiving it.
        intent.setPackage(context.getPackageName());
        intent.putExtra("type", type);
        context.sendBroadcast(intent);
    }
}
