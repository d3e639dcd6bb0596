/*
 * A single dispatcher for server error codes. It either shows feedback itself and returns true, or
 * returns false so the caller handles the code. The feedback is skipped when the message is empty.
 */
package com.ixtavik.forum.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.BlackListActivity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.StringUtils2;

/**
 * 错误码处理器
 * 80002 直接 Toast 提示消息；
 * 80001 弹出前往黑名单设置的对话框
 */
public class ErrorCodeHandler {
    public static final int BLACKLIST_DIALOG_CODE = 80001;
    public static final int TOAST_CODE = 80002;

    /**
     * Returns true for both known codes even when nothing is shown; for example, 80001 with an
     * empty message returns true with no dialog.
     */
    public static boolean handleErrorCode(Context context, int code, String message) {
        if (code == TOAST_CODE) {
            showToast(context, message);
            return true;
        } else if (code == BLACKLIST_DIALOG_CODE) {
            showBlackListDialog(context, message);
            return true;
        }
        return false;
    }

    public static void showToast(Context context, String message) {
        if (!StringUtils2.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showBlackListDialog(final Context context, String message) {
        if (!StringUtils2.isEmpty(message)) {
            final Custom2btnDialog dialog = new Custom2btnDialog(context);
            dialog.showInfo(message, "去设置", "取消");
            dialog.getOkButton().setTextColor(context.getResources().getColor(R.color.color_0072ff));
            dialog.getCancelButton().setTextColor(context.getResources().getColor(R.color.color_0072ff));
            dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the blacklist screen from the same context without NEW_TASK, then
                    // closes the dialog.
                    context.startActivity(new Intent(context, BlackListActivity.class));
                    dialog.dismiss();
                }
            });
            dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }
}
