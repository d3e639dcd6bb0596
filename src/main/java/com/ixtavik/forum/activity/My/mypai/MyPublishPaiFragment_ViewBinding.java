/*
 * Binds MyPublishPaiFragment's swipe-refresh layout and list from the given root view, and nulls
 * both on unbind. findRequiredViewAsType fails at bind time if either id is missing or has the
 * wrong view type.
 */
package com.ixtavik.forum.activity.My.mypai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class MyPublishPaiFragment_ViewBinding implements Unbinder {
  public MyPublishPaiFragment target;

  @UiThread
  public MyPublishPaiFragment_ViewBinding(MyPublishPaiFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishPaiFragment target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the fragment even if clearing a field below
    // were to fail.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
