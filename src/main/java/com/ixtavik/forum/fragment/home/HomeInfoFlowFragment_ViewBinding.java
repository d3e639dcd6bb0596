/*
 * Binds the two views that HomeInfoFlowFragment marks with @BindView. The constructor looks up
 * each id in the source view and casts it to the field type, and unbind clears the fields so the
 * fragment keeps no view references once its layout is gone.
 */
package com.ixtavik.forum.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class HomeInfoFlowFragment_ViewBinding implements Unbinder {
  public HomeInfoFlowFragment target;

  @UiThread
  public HomeInfoFlowFragment_ViewBinding(HomeInfoFlowFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInfoFlowFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
