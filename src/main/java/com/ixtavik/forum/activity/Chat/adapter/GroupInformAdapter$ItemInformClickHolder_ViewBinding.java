/*
 * Connects the four views of a clickable inform row to an ItemInformClickHolder and releases them
 * again. The constructor finds each view by id under the row's root and stores it in the holder's
 * fields, and unbind sets those fields back to null.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class GroupInformAdapter$ItemInformClickHolder_ViewBinding implements Unbinder {
  public GroupInformAdapter.ItemInformClickHolder target;

  @UiThread
  public GroupInformAdapter$ItemInformClickHolder_ViewBinding(
      GroupInformAdapter.ItemInformClickHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the error
    // message names the field.
    target.ll_click = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'll_click'", RelativeLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_action = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tv_action'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupInformAdapter.ItemInformClickHolder target = this.target;
    // Because target is set to null before the fields are cleared, unbind works only once and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_click = null;
    target.tv_content = null;
    target.tv_time = null;
    target.tv_action = null;
  }
}
