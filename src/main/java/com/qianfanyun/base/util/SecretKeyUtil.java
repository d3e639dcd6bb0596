/*
 * Looks up the string resource named secret_key in the app's own package by name at runtime.
 * Returns an empty string when no application context exists or the resource id is 0.
 */
package com.qianfanyun.base.util;

import android.content.Context;

import com.wangjing.utilslibrary.ActivityStack;

/**
 * 接口签名用的密钥：应用资源 secret_key（没有时为空串）。
 */
public class SecretKeyUtil {

    public static String getSecretKey() {
        Context context = ActivityStack.getAppContext();
        if (context == null) {
            return "";
        }
        int id = context.getResources().getIdentifier("secret_key", "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }
}
