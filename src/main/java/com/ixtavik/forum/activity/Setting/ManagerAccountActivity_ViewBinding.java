/*
 * Binds ManagerAccountActivity's toolbar and swipe list fields to their layout views, and unbind
 * clears them; a second unbind throws.
 */
package com.ixtavik.forum.activity.Setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ManagerAccountActivity_ViewBinding implements Unbinder {
  public ManagerAccountActivity target;

  @UiThread
  public ManagerAccountActivity_ViewBinding(ManagerAccountActivity target) {
    // Without a root, lookups run on the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerAccountActivity_ViewBinding(ManagerAccountActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or its view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAccountActivity target = this.target;
    // target is nulled before the fields, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
