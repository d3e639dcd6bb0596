/*
 * Closes the two-button confirmation dialog that ReceiveClickListener builds, without acting on
 * the red packet; the stored ReceiveClickListener is kept, but onClick reads only the dialog.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;

import app.share.dialog.TwoButtonDialog;

public class CancelClickListener implements View.OnClickListener {

    public final TwoButtonDialog dialog;
    public final ReceiveClickListener receiveClickListener;

    public CancelClickListener(ReceiveClickListener receiveClickListener, TwoButtonDialog dialog) {
        this.receiveClickListener = receiveClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
