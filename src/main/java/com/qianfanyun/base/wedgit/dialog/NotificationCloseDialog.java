/*
 * Shows a two-button prompt when notifications are off, with the activity-reminder wording for
 * type 1 and the message wording for any other type. The confirm button closes the dialog and
 * opens this app's notification settings; the cancel button only closes it.
 */
package com.qianfanyun.base.wedgit.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

/**
 * 通知被关闭时的提示：说明收不到消息提醒，“去开启”打开系统的通知设置。
 * type 0 为消息提醒，1 为活动提醒。
 */
public class NotificationCloseDialog extends Custom2btnDialog {

    public NotificationCloseDialog(final Context context, int type) {
        super(context);
        setTexts(type == 1 ? "开启通知，活动开始时第一时间提醒你" : "你还没有开启通知，会错过好友的消息和回复", "去开启", "取消");
        getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent;
                // Android 8.0 (O) and later have a per-app notification settings screen keyed by
                // package name. Older versions fall back to the app details page, addressed by a
                // package: URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                } else {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", context.getPackageName(), null));
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
