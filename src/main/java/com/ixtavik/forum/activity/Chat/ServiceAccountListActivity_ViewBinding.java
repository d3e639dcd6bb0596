/*
 * Wires a ServiceAccountListActivity to its layout. It fills recyclerView and swipeRefreshLayout
 * and sends clicks on rl_finish to the activity's onClick through a debouncing listener. The
 * clicked view is kept in finishView so unbind can detach its listener. unbind clears both fields
 * and the listener, and it can run only once.
 */
package com.ixtavik.forum.activity.Chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class ServiceAccountListActivity_ViewBinding implements Unbinder {
  public ServiceAccountListActivity target;

  public View finishView;

  @UiThread
  public ServiceAccountListActivity_ViewBinding(ServiceAccountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceAccountListActivity_ViewBinding(final ServiceAccountListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // findRequiredView throws if rl_finish is missing, and the quoted method name appears in that
    // error.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    finishView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow another click too
    // closely, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAccountListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity; finishView is
    // then nulled so the view itself is released.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
