/*
 * Builds a two-button dialog whose message names the permission from nameOf. The OK button
 * dismisses the dialog and opens this app's settings page.
 */
package com.qianfanyun.base.util;

import android.app.Activity;
import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

/**
 * 权限被拒绝且不再询问时，提示去系统设置里打开（类型：1 存储，2 相机，3 定位，4 麦克风）。
 */
public class PermissionDeniedGuide {

    /**
     * An unknown type falls back to "相关", so the message still reads naturally.
     */
    static String nameOf(int type) {
        switch (type) {
            case 1:
                return "存储";
            case 2:
                return "相机";
            case 3:
                return "定位";
            case 4:
                return "麦克风";
            default:
                return "相关";
        }
    }

    public static void showSettingGuide(final Activity activity, final int type) {
        // Does nothing for a null or finishing activity, since a dialog cannot be shown there.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Custom2btnDialog dialog = new Custom2btnDialog(activity);
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The type is passed on as the request code, so onActivityResult can tell which
                // permission the user went to enable.
                PermissionSettingUtils.toSettingPage(activity, type);
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Listeners are set before showInfo, so both buttons work as soon as the dialog appears.
        dialog.showInfo("需要" + nameOf(type) + "权限才能继续，请在设置中打开", "去设置", "取消");
    }
}
