/*
 * Handles the confirm-receive button of a red packet row and chooses the flow by the entry's
 * real_code. When real_code is 0, a two-button dialog is built and its buttons get
 * CancelClickListener and ConfirmClickListener, each given this listener so they can reach the
 * row's holder and entry. Otherwise a CheckCodeDialog is shown for the envelope id.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixtavik.forum.wedgit.dialog.RedPacketDialog.CheckCodeDialog;
import com.qianfanyun.base.entity.my.RedPacketListEntity;
import com.wangjing.utilslibrary.ActivityStack;

import app.share.dialog.TwoButtonDialog;

public class ReceiveClickListener implements View.OnClickListener {
    public final RedPacketListViewHolder holder;
    public final RedPacketListEntity.RedPacketEntity entity;
    public final Context context;

    public ReceiveClickListener(RedPacketListViewHolder holder, RedPacketListEntity.RedPacketEntity entity, Context context) {
        this.holder = holder;
        this.entity = entity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (entity.getReal_code() == 0) {
            TwoButtonDialog codeDialog = new TwoButtonDialog(context);
            codeDialog.getCancelButton().setOnClickListener(new CancelClickListener(this, codeDialog));
            codeDialog.getOkButton().setOnClickListener(new ConfirmClickListener(this, codeDialog));
            codeDialog.showTitleContentAndTwoButtons("提示", "确认领取？一旦确认，无法修改", "确定", "取消");
        } else {
            CheckCodeDialog checkCodeDialog = new CheckCodeDialog();
            // The fragment manager comes from the top activity on the stack, so that activity must
            // be a FragmentActivity or the cast fails.
            checkCodeDialog.showForEnvelope(entity.getUser_envelope_id(),
                    ((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager(),
                    "list");
        }
    }
}
