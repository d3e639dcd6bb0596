/*
 * Backs the negative button of the cancel dialog for an old-style forum task; it just closes the
 * dialog and leaves the upload running.
 */
package com.ixtavik.forum.activity.My.fragment;

import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

class OldTaskCancelDismissListener implements View.OnClickListener {
  private final OldTaskCancelClickListener cancelListener;
  private final Custom2btnDialog dialog;

  OldTaskCancelDismissListener(OldTaskCancelClickListener cancelListener, Custom2btnDialog dialog) {
    this.cancelListener = cancelListener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    this.dialog.dismiss();
  }
}
