/*
 * Answers whether a publish of the given type may go ahead by returning PermissionChecker.check
 * for the same context and type.
 */
package com.qianfanyun.base.util;

import android.content.Context;

/**
 * 发布前的权限检查。
 */
public class PublishCheckUtil {

    public static boolean canPublish(Context context, int type) {
        return PermissionChecker.check(context, type);
    }
}
