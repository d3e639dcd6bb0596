/*
 * Binds the fragment's pull-refresh list from the inflated layout and clears that reference on
 * unbind.
 */
package com.ixtavik.forum.activity.My.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public class PublishFailDraftFragment_ViewBinding implements Unbinder {
  public PublishFailDraftFragment target;

  @UiThread
  public PublishFailDraftFragment_ViewBinding(PublishFailDraftFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if the view is of another type.
    target.pullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recyclerView, "field 'pullRecyclerView'", PullRefreshRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishFailDraftFragment target = this.target;
    // The target is nulled after the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRecyclerView = null;
  }
}
