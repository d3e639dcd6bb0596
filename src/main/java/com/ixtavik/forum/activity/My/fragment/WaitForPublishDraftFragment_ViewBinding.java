/*
 * Binds the fragment's pull-refresh list view from the inflated layout and clears it again on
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

public class WaitForPublishDraftFragment_ViewBinding implements Unbinder {
  public WaitForPublishDraftFragment target;

  @UiThread
  public WaitForPublishDraftFragment_ViewBinding(WaitForPublishDraftFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a
    // PullRefreshRecycleView; the quoted field name appears in that error.
    target.pullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recyclerView, "field 'pullRecyclerView'", PullRefreshRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitForPublishDraftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRecyclerView = null;
  }
}
