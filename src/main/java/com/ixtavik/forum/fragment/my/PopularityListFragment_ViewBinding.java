/*
 * ButterKnife binding that fills the fragment's RecyclerView and SwipeRefreshLayout fields with
 * the views of those ids in the inflated layout, and clears them again on unbind.
 */
package com.ixtavik.forum.fragment.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class PopularityListFragment_ViewBinding implements Unbinder {
  private PopularityListFragment target;

  @UiThread
  public PopularityListFragment_ViewBinding(PopularityListFragment target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.srf_refresh = Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'srf_refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularityListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again; the fields are
    // then nulled so the fragment keeps no views after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.srf_refresh = null;
  }
}
