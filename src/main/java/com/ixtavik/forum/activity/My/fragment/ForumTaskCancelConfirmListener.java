/*
 * Runs when the positive button of the cancel dialog for a forum task is pressed. It cancels each
 * file upload of that task, then the task itself, and finally closes the dialog.
 */
package com.ixtavik.forum.activity.My.fragment;

import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import clicks.NoDoubleClickListener;

import app.upload.FileUploader;

import java.util.Iterator;

class ForumTaskCancelConfirmListener extends NoDoubleClickListener {
  private final ForumTaskCancelClickListener cancelListener;
  private final Custom2btnDialog dialog;

  ForumTaskCancelConfirmListener(ForumTaskCancelClickListener cancelListener,
                                 Custom2btnDialog dialog) {
    this.cancelListener = cancelListener;
    this.dialog = dialog;
  }

  @Override
  public void onNoDoubleClick(View v) {
    // Every element is cast to FileUploader, so the list must hold only those; an empty list skips
    // the loop and the task is still cancelled.
    Iterator iterator = this.cancelListener.task.getFileUploadTasks().iterator();

    while(iterator.hasNext()) {
      FileUploader task = (FileUploader)iterator.next();
      task.cancel();
    }

    this.cancelListener.task.cancel();
    this.dialog.dismiss();
  }
}
