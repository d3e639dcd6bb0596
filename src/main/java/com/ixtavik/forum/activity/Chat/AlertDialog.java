/*
 * Opens as a screen that only shows a MessageDialog built from the title and msg extras, and
 * finishes when the dialog is dismissed so no empty screen remains; a missing msg is shown as an
 * empty string.
 */
package com.ixtavik.forum.activity.Chat;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.wedgit.dialog.MessageDialog;

/**
 * 以对话框形式打开的提示页：显示 Intent 的 title、msg，点确定关闭
 */
public class AlertDialog extends BaseActivity {

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        String msg = getIntent().getStringExtra("msg");
        MessageDialog dialog = MessageDialog.create(this).setTitle(title).setMessage(TextUtils.isEmpty(msg) ? "" : msg);
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }
}
