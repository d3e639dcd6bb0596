/*
 * The phone-limit config from SettingManager is checked with LimitData.isLimited for the given
 * type. When it is limited, the bind-phone dialog shows the config's tip text. The other overloads
 * all delegate to check(context, type).
 */
package com.qianfanyun.base.util;

import android.content.Context;

import com.qianfanyun.base.entity.user.PhoneLimitEntity;

import app.setting.SettingManager;

/**
 * 发布权限检查（类型：1 发帖，2 发动态，3 回复，4 认证，5 红包）：服务端按类型要求先绑定手机号时
 * （phone_limit），弹窗引导去绑定并返回 false；没有限制时返回 true。
 */
public class PermissionChecker {

    public static boolean check(Context context, int type) {
        PhoneLimitEntity limit = SettingManager.getInstance().getPhoneLimit();
        if (!LimitData.isLimited(limit, type)) {
            return true;
        }
        ActivityLauncher.showBindPhoneDialog(context, LimitData.tip(limit));
        return false;
    }

    public static boolean check(int type) {
        // Uses the top activity from ActivityStack as the context for the dialog.
        return check(com.wangjing.utilslibrary.ActivityStack.getTopActivity(), type);
    }

    public static boolean checkPermission(Context context, int type) {
        return check(context, type);
    }

    public static boolean isAllowed(Context context, int type) {
        return check(context, type);
    }
}
