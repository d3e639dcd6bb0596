/*
 * Push switches. No-disturb is saved in preferences under push_no_disturb and defaults to off,
 * while the push switch is a static field that is forwarded to NotificationSettings.
 */
package com.ixtavik.forum.util;

import com.wangjing.utilslibrary.ActivityStack;

import prefs.PreferenceHelper;

/**
 * 推送开关：免打扰（不弹聊天通知，像推送服务一样保存下来，重启后仍在）和推送服务开关
 */
public class PushHelper {

    public static boolean umengPushEnabled = true;

    public static boolean isNoDisturbEnabled() {
        return PreferenceHelper.getInstance().getBoolean("push_no_disturb", false);
    }

    public static void setNoDisturbEnabled(boolean enabled) {
        PreferenceHelper.getInstance().putBoolean("push_no_disturb", enabled);
    }

    public static void setUmengPushEnabled(boolean enabled) {
        umengPushEnabled = enabled;
        // Forwarding with the app context means turning push on also calls the push agent's
        // onAppStart.
        NotificationSettings.setPushEnabled(ActivityStack.getAppContext(), enabled);
    }
}
