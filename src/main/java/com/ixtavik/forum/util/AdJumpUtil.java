/*
 * Opens the page behind an ad or title-bar link through AppLinkRouter. It does nothing when the
 * context is null or the link is empty.
 */
package com.ixtavik.forum.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * 广告和标题栏入口的跳转：按 direct 链接打开对应页面
 */
public class AdJumpUtil {

    /** @param needLogin 链接需要登录时先去登录 */
    public static void jumpByDirect(Context context, String direct, boolean needLogin) {
        if (context == null || TextUtils.isEmpty(direct)) {
            return;
        }
        AppLinkRouter.openUrl(context, direct, needLogin);
    }

    /** @param needLogin 1 为需要登录 */
    public static void jump(Context context, String direct, int needLogin) {
        // Any value other than 1, for example 0 or 2, means login is not required.
        jumpByDirect(context, direct, needLogin == 1);
    }
}
