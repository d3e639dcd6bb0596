/*
 * Connects the fragment's pullRecyclerView field to the view with id pull_recyclerView inside the
 * given root, and clears that field again on unbind.
 */
package com.ixtavik.forum.activity.My.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public class PublishUploadingFragment_ViewBinding implements Unbinder {
  public PublishUploadingFragment target;

  @UiThread
  public PublishUploadingFragment_ViewBinding(PublishUploadingFragment target, View source) {
    this.target = target;
    target.pullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recyclerView, "field \'pullRecyclerView\'", PullRefreshRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishUploadingFragment target = this.target;
    // A null target means unbind has already run, so a second call fails with an
    // IllegalStateException instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.pullRecyclerView = null;
    }
  }
}
