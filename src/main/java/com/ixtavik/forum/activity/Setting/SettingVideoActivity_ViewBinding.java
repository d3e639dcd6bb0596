/*
 * Assigns the toolbar, close area and video toggle of SettingVideoActivity from a root view and
 * sets them to null on unbind. The root defaults to the activity's decor view. Each lookup throws
 * if the id is missing or is not the expected type, and the message names the field.
 */
package com.ixtavik.forum.activity.Setting;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.ToggleButton;

public class SettingVideoActivity_ViewBinding implements Unbinder {
  private SettingVideoActivity target;

  @UiThread
  public SettingVideoActivity_ViewBinding(SettingVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingVideoActivity_ViewBinding(SettingVideoActivity target, View source) {
    this.target = target;

    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.btn_video = Utils.findRequiredViewAsType(source, R.id.setting_video_togglebutton, "field 'btn_video'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingVideoActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_finish = null;
    target.toolbar = null;
    target.btn_video = null;
  }
}
