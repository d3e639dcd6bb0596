/*
 * Handles a tap on the cancel control of an old-style forum upload row by opening a two-button
 * confirmation dialog. Its negative button only closes the dialog, while its positive button
 * cancels the task's file uploads and then the task.
 */
package com.ixtavik.forum.activity.My.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.forum.OldPublishForumTask;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

class OldTaskCancelClickListener implements View.OnClickListener {
  private final UploadingTaskAdapter adapter;
  /**
   * Package-visible so the confirm listener reads the same task when cancelling it.
   */
  final OldPublishForumTask task;

  OldTaskCancelClickListener(UploadingTaskAdapter adapter, OldPublishForumTask task) {
    this.adapter = adapter;
    this.task = task;
  }

  @Override
  public void onClick(View v) {
    Custom2btnDialog dialog = new Custom2btnDialog(this.adapter.getAdapterContext());
    dialog.showInfo("确定取消", "确定", "取消");
    dialog.getMessageView().setTextColor(ContextCompat.getColor(this.adapter.getAdapterContext(), R.color.color_account_dialog_content));
    dialog.getNegativeButton().setTextColor(ContextCompat.getColor(this.adapter.getAdapterContext(), R.color.color_account_dialog_confirm));
    dialog.getNegativeButton().setOnClickListener(new OldTaskCancelDismissListener(this, dialog));
    dialog.getPositiveButton().setOnClickListener(new OldTaskCancelConfirmListener(this, dialog));
  }
}
