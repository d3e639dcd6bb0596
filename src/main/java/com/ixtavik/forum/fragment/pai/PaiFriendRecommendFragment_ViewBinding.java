/*
 * Binds the fragment's recyclerView and swipeRefreshLayout fields to their views in the given root
 * view, and sets both back to null on unbind.
 */
package com.ixtavik.forum.fragment.pai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class PaiFriendRecommendFragment_ViewBinding implements Unbinder {
  public PaiFriendRecommendFragment target;

  @UiThread
  public PaiFriendRecommendFragment_ViewBinding(PaiFriendRecommendFragment target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiFriendRecommendFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
