/*
 * Handles the OK button of the confirmation dialog built by ReceiveClickListener. It asks the
 * row's view holder to confirm the red packet by its user envelope id, then closes the dialog.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;

import app.share.dialog.TwoButtonDialog;

public class ConfirmClickListener implements View.OnClickListener {

    public final TwoButtonDialog dialog;
    public final ReceiveClickListener receiveClickListener;

    public ConfirmClickListener(ReceiveClickListener receiveClickListener, TwoButtonDialog dialog) {
        this.receiveClickListener = receiveClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RedPacketListViewHolder.openRedPacket(receiveClickListener.holder, receiveClickListener.entity.getUser_envelope_id());
        dialog.dismiss();
    }

}
