/*
 * Handles the confirm tap on the dialog that BindRequestCallback opens for ret 705. It empties the
 * phone field and closes the dialog. When the callback's clearInputs is false, it also requests
 * the image verification again and clears both code fields.
 */
package com.ixtavik.forum.activity.login;

import android.view.View;

public class DialogConfirmListener implements View.OnClickListener {
    public final BindRequestCallback callback;

    public DialogConfirmListener(BindRequestCallback bindRequestCallback) {
        this.callback = bindRequestCallback;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.callback.activity.etPhone.setText("");
        ThirdLoginBindPhoneActivity.getCommonDialog(this.callback.activity).dismiss();
        if (!this.callback.clearInputs) {
            ThirdLoginBindPhoneActivity thirdLoginBindPhoneActivity = this.callback.activity;
            thirdLoginBindPhoneActivity.getAllowOpenImageVerify_v5(ThirdLoginBindPhoneActivity.getSessKey(thirdLoginBindPhoneActivity));
            this.callback.activity.etChecksms.setText("");
            this.callback.activity.etCheck.setText("");
        }
    }
}
