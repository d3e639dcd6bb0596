/*
 * Connects CircleMemberActivity's recyclerView and titleBar fields to the views with those ids,
 * and clears them on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails at once if a view is missing or has the wrong type.
 */
package com.ixtavik.forum.activity.circle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.qfui.titlebar.TitleBar;

public class CircleMemberActivity_ViewBinding implements Unbinder {
  public CircleMemberActivity target;

  @UiThread
  public CircleMemberActivity_ViewBinding(CircleMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleMemberActivity_ViewBinding(CircleMemberActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", QfPullRefreshRecycleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleMemberActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleBar = null;
  }
}
