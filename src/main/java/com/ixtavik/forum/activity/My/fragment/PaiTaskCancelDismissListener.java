/*
 * Backs the negative button of the cancel-confirmation dialog for a pai task: pressing it only
 * dismisses the dialog, so the task and its file uploads keep going unchanged.
 */
package com.ixtavik.forum.activity.My.fragment;

import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

class PaiTaskCancelDismissListener implements View.OnClickListener {
  private final PaiTaskCancelClickListener cancelListener;
  private final Custom2btnDialog dialog;

  PaiTaskCancelDismissListener(PaiTaskCancelClickListener cancelListener,
                               Custom2btnDialog dialog) {
    this.cancelListener = cancelListener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    this.dialog.dismiss();
  }
}
