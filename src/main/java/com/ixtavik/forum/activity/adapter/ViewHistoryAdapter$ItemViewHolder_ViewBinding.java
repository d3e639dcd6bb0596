/*
 * Connects an ItemViewHolder's six view fields to their views by resource id when constructed, and
 * sets them back to null in unbind. findRequiredViewAsType throws an exception naming the field if
 * a view is missing or has a different type.
 */
package com.ixtavik.forum.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class ViewHistoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public ViewHistoryAdapter.ItemViewHolder target;

  @UiThread
  public ViewHistoryAdapter$ItemViewHolder_ViewBinding(ViewHistoryAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.numLike = Utils.findRequiredViewAsType(source, R.id.num_like, "field 'numLike'", TextView.class);
    target.numComment = Utils.findRequiredViewAsType(source, R.id.num_comment, "field 'numComment'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ViewHistoryAdapter.ItemViewHolder target = this.target;
    // The target is cleared after the first unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.userName = null;
    target.time = null;
    target.numLike = null;
    target.numComment = null;
    target.container = null;
  }
}
