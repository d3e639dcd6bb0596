/*
 * Opens the upload detail screen for one old-style forum publish task when its row is tapped,
 * using the adapter's context and handing the task to the screen.
 */
package com.ixtavik.forum.activity.My.fragment;

import android.view.View;

import com.ixtavik.forum.activity.My.UploadFileDetailActivity;
import com.ixtavik.forum.entity.forum.OldPublishForumTask;

class OldTaskDetailClickListener implements View.OnClickListener {
  private final UploadingTaskAdapter adapter;
  private final OldPublishForumTask task;

  OldTaskDetailClickListener(UploadingTaskAdapter adapter, OldPublishForumTask task) {
    this.adapter = adapter;
    this.task = task;
  }

  @Override
  public void onClick(View v) {
    UploadFileDetailActivity.naveToActivity(this.adapter.getAdapterContext(), this.task);
  }
}
