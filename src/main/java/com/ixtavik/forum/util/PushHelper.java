package com.ixtavik.forum.util;

import com.wangjing.utilslibrary.ActivityStack;

/**
 * 推送开关：免打扰（不弹聊天通知）和推送服务开关
 */
public class PushHelper {

    public static boolean noDisturbEnabled = false;
    public static boolean umengPushEnabled = true;

    public static boolean isNoDisturbEnabled() {
        return noDisturbEnabled;
    }

    public static void setNoDisturbEnabled(boolean enabled) {
        noDisturbEnabled = enabled;
    }

    public static void setUmengPushEnabled(boolean enabled) {
        umengPushEnabled = enabled;
        NotificationSettings.setPushEnabled(ActivityStack.getAppContext(), enabled);
    }
}
