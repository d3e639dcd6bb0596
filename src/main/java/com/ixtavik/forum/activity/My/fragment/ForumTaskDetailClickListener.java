/*
 * Opens the upload detail screen for one forum publish task when its row in the uploading list is
 * tapped, taking the context from the adapter and passing the task along.
 */
package com.ixtavik.forum.activity.My.fragment;

import android.view.View;

import com.ixtavik.forum.activity.My.UploadFileDetailActivity;

import app.upload.ForumPublishTask;

class ForumTaskDetailClickListener implements View.OnClickListener {
  private final UploadingTaskAdapter adapter;
  private final ForumPublishTask task;

  ForumTaskDetailClickListener(UploadingTaskAdapter adapter, ForumPublishTask task) {
    this.adapter = adapter;
    this.task = task;
  }

  @Override
  public void onClick(View v) {
    UploadFileDetailActivity.naveToActivity(this.adapter.getAdapterContext(), this.task);
  }
}
