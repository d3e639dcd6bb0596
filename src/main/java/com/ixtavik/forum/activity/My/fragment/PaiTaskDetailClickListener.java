/*
 * Opens the upload detail screen for one pai publish task when its row in the uploading list is
 * tapped, using the adapter's context and passing the task along.
 */
package com.ixtavik.forum.activity.My.fragment;

import android.view.View;

import com.ixtavik.forum.activity.My.UploadFileDetailActivity;
import com.ixtavik.forum.entity.pai.PaiPublishTask;

class PaiTaskDetailClickListener implements View.OnClickListener {
  private final UploadingTaskAdapter adapter;
  private final PaiPublishTask task;

  PaiTaskDetailClickListener(UploadingTaskAdapter adapter, PaiPublishTask task) {
    this.adapter = adapter;
    this.task = task;
  }

  @Override
  public void onClick(View v) {
    UploadFileDetailActivity.naveToActivity(this.adapter.getAdapterContext(), this.task);
  }
}
