/*
 * Handles a tap on the cancel control of a forum upload row by opening a two-button confirmation
 * dialog. Its negative button gets a listener that only closes the dialog, and its positive button
 * gets one that cancels the task's file uploads and then the task.
 */
package com.ixtavik.forum.activity.My.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import app.upload.ForumPublishTask;

class ForumTaskCancelClickListener implements View.OnClickListener {
  private final UploadingTaskAdapter adapter;
  /**
   * Package-visible so the confirm listener can reach the task it has to cancel.
   */
  final ForumPublishTask task;

  ForumTaskCancelClickListener(UploadingTaskAdapter adapter, ForumPublishTask task) {
    this.adapter = adapter;
    this.task = task;
  }

  @Override
  public void onClick(View v) {
    Custom2btnDialog dialog = new Custom2btnDialog(this.adapter.getAdapterContext());
    dialog.showInfo("确定取消", "确定", "取消");
    dialog.getMessageView().setTextColor(ContextCompat.getColor(this.adapter.getAdapterContext(), R.color.color_account_dialog_content));
    dialog.getNegativeButton().setTextColor(ContextCompat.getColor(this.adapter.getAdapterContext(), R.color.color_account_dialog_confirm));
    dialog.getNegativeButton().setOnClickListener(new ForumTaskCancelDismissListener(this, dialog));
    dialog.getPositiveButton().setOnClickListener(new ForumTaskCancelConfirmListener(this, dialog));
  }
}
