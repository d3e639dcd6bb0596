/*
 * Handles the OK button of the dialog shown for ret code 10004: it dismisses the dialog, posts a
 * RefreshEvent2 on the application bus and finishes the registration screen held by the callback.
 */
package com.ixtavik.forum.activity.login;

import android.view.View;

import com.ixtavik.forum.MyApplication;

import app.model.RefreshEvent2;

import app.share.dialog.OneButtonDialog;

public class ExpiredCodeClickListener implements View.OnClickListener {
    public final RegisterCallback callback;
    public final OneButtonDialog dialog;

    public ExpiredCodeClickListener(RegisterCallback registerCallback, OneButtonDialog oneButtonDialog) {
        this.callback = registerCallback;
        this.dialog = oneButtonDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        MyApplication.getBus().post(new RefreshEvent2());
        callback.activity.finish();
    }
}
