/*
 * Starts account-related screens by class name and answers feature checks. Every start method goes
 * through start, which builds an explicit Intent for the named class and adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. It does nothing for a null context.
 * The find-password check reads a string resource, and every one-click-login check returns false
 * through isOneClickLoginAvailable. Many public methods are aliases that forward to one
 * implementation.
 */
package com.qianfanyun.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

/**
 * 账号相关页面的入口（绑定手机、找回密码、支付密码）与功能开关（找回密码、一键登录）。
 * 页面按类名启动，基础库不直接依赖应用里的页面类。
 */
public class ActivityLauncher {

    /**
     * Class names are resolved at run time, so a renamed or moved activity is not caught at
     * compile time; startActivity then throws ActivityNotFoundException.
     */
    private static final String BIND_PHONE = "com.ixtavik.forum.activity.My.BindPhoneActivity";
    private static final String FIND_PASSWORD = "com.ixtavik.forum.activity.login.FindPasswordByPhoneActivity";
    private static final String PAY_PASSWORD = "com.ixtavik.forum.activity.Setting.SetPayPasswordActivity";

    private static void start(Context context, String className) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // Pairs the class name with the context's package name, so the activity must be declared
        // under this app's package.
        intent.setClassName(context, className);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // a new task; without the flag startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---------------- 绑定手机 ----------------

    public static void startBindPhone(Context context) {
        start(context, BIND_PHONE);
    }

    public static void jumpBindPhone(Context context) {
        startBindPhone(context);
    }

    public static void openBindPhone(Context context) {
        startBindPhone(context);
    }

    /**
     * 原手机号验证通过后去绑定新手机号。
     */
    public static void onPhoneVerified(Context context) {
        startBindPhone(context);
    }

    /**
     * 提示需要先绑定手机号，确定后去绑定。
     */
    public static void showBindPhoneDialog(final Context context, String tip) {
        // A null context shows no dialog, because the dialog needs a context to be built.
        if (context == null) {
            return;
        }
        final Custom2btnDialog dialog = new Custom2btnDialog(context);
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the bind-phone page is started with the same
                // context.
                dialog.dismiss();
                startBindPhone(context);
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A null or empty tip falls back to the default notice text.
        dialog.showInfo(TextUtils.isEmpty(tip) ? "根据相关规定，需绑定手机号后才能继续操作" : tip, "去绑定", "取消");
    }

    // ---------------- 支付密码 ----------------

    public static void jumpPaySetting(Context context) {
        start(context, PAY_PASSWORD);
    }

    // ---------------- 找回密码 ----------------

    /**
     * 找回密码是否开放（资源 has_find_password）。
     */
    public static boolean isForgetPasswordEnabled(Context context) {
        // Only the exact resource string "true" enables it; "TRUE", "1" or a null context all give
        // false.
        return context != null && "true".equals(context.getString(R.string.has_find_password));
    }

    public static boolean canFindPassword(Context context) {
        return isForgetPasswordEnabled(context);
    }

    public static boolean canOpenForgetPassword(Context context) {
        return isForgetPasswordEnabled(context);
    }

    public static void startFindPassword(Context context) {
        start(context, FIND_PASSWORD);
    }

    public static void startForgetPassword(Context context) {
        startFindPassword(context);
    }

    public static void openForgetPassword(Context context) {
        startFindPassword(context);
    }

    // ---------------- 一键登录 ----------------

    /**
     * 运营商一键登录（本机号码认证）是否可用：需要本机号码认证服务，这里没有，始终不可用，
     * 页面走短信验证码登录。
     */
    public static boolean isOneClickLoginAvailable(Context context) {
        // Every one-click alias below forwards here, so all of them return false whatever the
        // context.
        return false;
    }

    public static boolean isOneClickLoginSupported(Context context) {
        return isOneClickLoginAvailable(context);
    }

    public static boolean isOneClickAvailable(Context context) {
        return isOneClickLoginAvailable(context);
    }

    public static boolean isOneClickEnabled(Context context) {
        return isOneClickLoginAvailable(context);
    }

    public static boolean canOneClickLogin(Context context) {
        return isOneClickLoginAvailable(context);
    }

    public static boolean canUseOneClickVerify(Context context) {
        return isOneClickLoginAvailable(context);
    }

    public static boolean shouldUseOneClickVerify(Context context) {
        return isOneClickLoginAvailable(context);
    }
}
