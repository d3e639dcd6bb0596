/*
 * Backs the negative button of the cancel-confirmation dialog for a forum task: pressing it only
 * dismisses the dialog, so the task and its file uploads carry on unchanged.
 */
package com.ixtavik.forum.activity.My.fragment;

import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

class ForumTaskCancelDismissListener implements View.OnClickListener {
  private final ForumTaskCancelClickListener cancelListener;
  private final Custom2btnDialog dialog;

  ForumTaskCancelDismissListener(ForumTaskCancelClickListener cancelListener,
                                 Custom2btnDialog dialog) {
    this.cancelListener = cancelListener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    this.dialog.dismiss();
  }
}
