/*
 * Connects PartyActivity's topView and recyclerView fields to the views with ids top_view and
 * recyclerView, and clears them on unbind. The one-argument constructor searches the window's
 * decor view. findRequiredViewAsType fails at once if either view is missing or has the wrong
 * type.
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

public class PartyActivity_ViewBinding implements Unbinder {
  public PartyActivity target;

  @UiThread
  public PartyActivity_ViewBinding(PartyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyActivity_ViewBinding(PartyActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", QfPullRefreshRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyActivity target = this.target;
    // Unbinding twice throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.recyclerView = null;
  }
}
