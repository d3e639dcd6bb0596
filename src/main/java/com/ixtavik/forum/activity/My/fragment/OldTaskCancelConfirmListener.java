/*
 * Runs when the positive button of the cancel dialog for an old-style forum task is pressed. It
 * cancels each file upload of that task, then the task, and then dismisses the dialog.
 */
package com.ixtavik.forum.activity.My.fragment;

import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import clicks.NoDoubleClickListener;

import app.upload.FileUploader;

import java.util.Iterator;

class OldTaskCancelConfirmListener extends NoDoubleClickListener {
  private final OldTaskCancelClickListener cancelListener;
  private final Custom2btnDialog dialog;

  OldTaskCancelConfirmListener(OldTaskCancelClickListener cancelListener, Custom2btnDialog dialog) {
    this.cancelListener = cancelListener;
    this.dialog = dialog;
  }

  @Override
  public void onNoDoubleClick(View v) {
    // Each element is cast to FileUploader, so the list may hold nothing else; with no file
    // uploads the loop is skipped and only the task is cancelled.
    Iterator iterator = this.cancelListener.task.getFileUploadTasks().iterator();

    while(iterator.hasNext()) {
      FileUploader task = (FileUploader)iterator.next();
      task.cancel();
    }

    this.cancelListener.task.cancel();
    this.dialog.dismiss();
  }
}
