/*
 * Opens the group join confirmation screen by class name, passing only the group id to it.
 */
package com.qianfanyun.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 加群入口：打开入群确认页（群资料、是否需要验证由确认页向服务端取）。
 */
public class ChatGroupUtil {

    /**
     * 群已满员等无法加入时的回调。
     */
    public interface JoinGroupCallback {
        void onGroupFull();
    }

    /**
     * The same single callback as JoinGroupCallback, under another name.
     */
    public interface OnGroupFullListener extends JoinGroupCallback {
    }

    public static void joinGroup(Context context, int gid, String imGroupId, String name, String cover, JoinGroupCallback callback) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.ixtavik.forum.activity.Chat.JoinGroupConfirmActivity");
        intent.putExtra("gid", gid);
        // A non-activity context, such as the application, can only start an activity in a new
        // task, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
