/*
 * Gives dialogs a themed context: an Activity-backed context or null passes through unchanged, and
 * any other context is wrapped in the application's theme.
 */
package com.qianfanyun.base.util;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * 给对话框用的 Context：不是 Activity 的 Context 套上应用主题，避免弹窗取不到主题属性。
 */
public class ContextUtils {

    public static Context wrap(Context context) {
        if (context == null || WindowUtils.getActivity(context) != null) {
            return context;
        }
        // A theme id of 0 means the application declares no theme, so the plain context is
        // returned.
        int theme = context.getApplicationInfo().theme;
        return theme != 0 ? new ContextThemeWrapper(context, theme) : context;
    }
}
