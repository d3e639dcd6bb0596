/*
 * Hands the context straight to the launcher's bind-phone entry point.
 */
package com.qianfanyun.base.util;

import android.content.Context;

/**
 * 去绑定手机号。
 */
public class BindPhoneUtil {

    public static void jumpToBindPhone(Context context) {
        ActivityLauncher.startBindPhone(context);
    }
}
