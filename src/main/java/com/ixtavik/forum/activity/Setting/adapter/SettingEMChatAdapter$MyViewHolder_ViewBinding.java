/*
 * Links the two views of SettingEMChatAdapter.MyViewHolder to its fields, and unbind clears them
 * again.
 */
package com.ixtavik.forum.activity.Setting.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.ToggleButton;

public class SettingEMChatAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public SettingEMChatAdapter.MyViewHolder target;

  @UiThread
  public SettingEMChatAdapter$MyViewHolder_ViewBinding(SettingEMChatAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view has another
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.setting_title, "field 'title'", TextView.class);
    target.setting_togglebutton = Utils.findRequiredViewAsType(source, R.id.setting_togglebutton, "field 'setting_togglebutton'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingEMChatAdapter.MyViewHolder target = this.target;
    // A second unbind call is refused, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.setting_togglebutton = null;
  }
}
