/*
 * Connects the time and message views of a non-clickable inform row to its
 * ItemInformNoClickHolder, and unbind releases them. Unbind sets target to null first, so it works
 * only once and a second call throws.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class GroupInformAdapter$ItemInformNoClickHolder_ViewBinding implements Unbinder {
  public GroupInformAdapter.ItemInformNoClickHolder target;

  @UiThread
  public GroupInformAdapter$ItemInformNoClickHolder_ViewBinding(
      GroupInformAdapter.ItemInformNoClickHolder target, View source) {
    this.target = target;

    // Both ids must be present in the row layout as TextViews, or the constructor throws.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupInformAdapter.ItemInformNoClickHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_msg = null;
  }
}
