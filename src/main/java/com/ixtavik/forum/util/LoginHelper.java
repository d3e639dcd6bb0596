/*
 * Opens the login screen through AppLinkRouter, with null as the second argument.
 */
package com.ixtavik.forum.util;

import android.content.Context;

/**
 * 打开登录页
 */
public class LoginHelper {

    public static void startLogin(Context context) {
        AppLinkRouter.startLoginActivity(context, null);
    }
}
