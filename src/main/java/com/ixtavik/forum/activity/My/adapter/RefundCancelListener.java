/*
 * Cancel-button handler for the refund dialog built in RefundClickListener: a tap only closes the
 * dialog, so no refund request is sent.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

public class RefundCancelListener implements View.OnClickListener {
    public final RefundClickListener parent;
    public final Custom2btnDialog dialog;

    public RefundCancelListener(RefundClickListener parent, Custom2btnDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
