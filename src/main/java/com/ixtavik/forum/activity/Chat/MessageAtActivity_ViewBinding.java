/*
 * Binds MessageAtActivity's annotated view fields by finding each id under a root view and casting
 * it to the field's type, then clears them again on unbind.
 */
package com.ixtavik.forum.activity.Chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class MessageAtActivity_ViewBinding implements Unbinder {
  public MessageAtActivity target;

  @UiThread
  public MessageAtActivity_ViewBinding(MessageAtActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageAtActivity_ViewBinding(MessageAtActivity target, View source) {
    this.target = target;

    // Fails if the id is missing or has the wrong type, and the quoted field name appears in that
    // error message.
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAtActivity target = this.target;
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFinish = null;
    target.tvClean = null;
    target.recyclerView = null;
    target.swiperefreshlayout = null;
    target.toolbar = null;
  }
}
