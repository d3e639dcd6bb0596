/*
 * Confirm-button handler for the refund dialog: it closes the dialog, then starts the refund
 * through the adapter with the draft and holder kept in RefundClickListener.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

public class RefundConfirmListener implements View.OnClickListener {
    public final RefundClickListener parent;
    public final Custom2btnDialog dialog;

    public RefundConfirmListener(RefundClickListener parent, Custom2btnDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Exceptions thrown while dismissing or starting the request are printed and swallowed;
        // request failures arrive later in the adapter's callback instead.
        try {
            dialog.dismiss();
            parent.adapter.refundFailedDraft(
                    parent.failDraft,
                    parent.holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
