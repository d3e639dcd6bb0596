/*
 * Shows one shared, non-cancelable progress dialog on the top activity and closes it after a
 * timeout or on dismiss().
 */
package com.ixtavik.forum.util;

import android.app.Activity;
import android.app.ProgressDialog;

import com.wangjing.utilslibrary.ActivityStack;

/**
 * 页面上方的加载框（下载皮肤等），最多显示 timeoutSeconds 秒
 */
public class LoadingUtil {

    public static ProgressDialog dialog;

    public static void show(int timeoutSeconds) {
        final Activity activity = ActivityStack.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Any earlier dialog is closed first, so at most one is shown.
        dismiss();
        dialog = new ProgressDialog(activity);
        dialog.setMessage("加载中...");
        dialog.setCancelable(false);
        dialog.show();
        // The timer compares identity: after show(10) and another show(10) 5 s later, the first
        // timer finds a different dialog at 10 s and leaves it open.
        final ProgressDialog shown = dialog;
        activity.getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog == shown) {
                    dismiss();
                }
            }
        }, timeoutSeconds * 1000L);
    }

    public static void dismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when dismiss threw.
        dialog = null;
    }
}
