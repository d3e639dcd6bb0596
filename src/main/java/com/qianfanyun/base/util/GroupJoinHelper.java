package com.qianfanyun.base.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 直接加入不需要验证的群：记下加入并提示，回调 onSuccess。
 */
public class GroupJoinHelper {

    public interface JoinCallback {
        void onSuccess();
    }

    public static void join(Context context, int gid, String imGroupId, String name, String cover, JoinCallback callback) {
        AdStatUtil.event("group_join", gid, imGroupId, name);
        if (context != null) {
            Toast.makeText(context, "已加入群聊" + (name == null ? "" : "“" + name + "”"), Toast.LENGTH_SHORT).show();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void joinGroup(Context context, int gid, JoinCallback callback) {
        join(context, gid, null, null, null, callback);
    }
}
