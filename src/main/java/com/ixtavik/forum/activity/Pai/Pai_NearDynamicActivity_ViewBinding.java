/*
 * Binds the five view fields of Pai_NearDynamicActivity by id. The one-argument constructor
 * searches the activity's window decor view, and the two-argument one searches any given root.
 * Each lookup throws an exception naming the field if the view is missing or has another type.
 * unbind nulls those fields and the target, so a second call throws IllegalStateException.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

public class Pai_NearDynamicActivity_ViewBinding implements Unbinder {
  public Pai_NearDynamicActivity target;

  @UiThread
  public Pai_NearDynamicActivity_ViewBinding(Pai_NearDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pai_NearDynamicActivity_ViewBinding(Pai_NearDynamicActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", QfPullRefreshRecycleView.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rl_pai = Utils.findRequiredViewAsType(source, R.id.rl_pai, "field 'rl_pai'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Pai_NearDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.rl_finish = null;
    target.tv_name = null;
    target.rl_pai = null;
  }
}
