/*
 * Static notification state: the push switch, the open conversation, and badge counts.
 * isNotificationDisabled combines the push flag with the no-disturb setting kept by PushHelper.
 */
package com.ixtavik.forum.util;

import android.content.Context;

import com.umeng.message.PushAgent;

/**
 * 通知设置：推送服务、免打扰、桌面角标数
 */
public class NotificationSettings {

    /** 正在查看的会话，收到它的消息时不弹通知（0 为没有） */
    public static int filterChannelId = 0;
    /** 聊天之外要计入角标的数目 */
    public static int extraBadgeCount = 0;
    public static int badgeCount = 0;
    public static boolean pushEnabled = true;

    public static PushAgent getPushAgent(Context context) {
        return PushAgent.getInstance(context);
    }

    public static void setPushEnabled(Context context, boolean enabled) {
        pushEnabled = enabled;
        // onAppStart is called only when turning push on with a non-null context; turning it off
        // only changes the flag.
        if (enabled && context != null) {
            getPushAgent(context).onAppStart();
        }
    }

    /** 免打扰打开或推送关闭时不弹通知 */
    public static boolean isNotificationDisabled() {
        return PushHelper.isNoDisturbEnabled() || !pushEnabled;
    }

    public static void setBadgeCount(Context context, int count) {
        // Negative counts clamp to 0; for example, -3 becomes 0.
        badgeCount = Math.max(count, 0);
    }
}
