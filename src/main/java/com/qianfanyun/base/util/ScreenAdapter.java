/*
 * Passes the activity to AutoSizeUtil.adapt and does nothing else.
 */
package com.qianfanyun.base.util;

import android.app.Activity;

/**
 * 按设计稿宽度适配界面密度。
 */
public class ScreenAdapter {

    public static void adapt(Activity activity) {
        AutoSizeUtil.adapt(activity);
    }
}
