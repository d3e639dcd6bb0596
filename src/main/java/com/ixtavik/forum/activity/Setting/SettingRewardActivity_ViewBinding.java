/*
 * Fills the four view fields of SettingRewardActivity from its layout and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches any given root. Each lookup throws an error naming the field if the id is missing
 * or has a different view type.
 */
package com.ixtavik.forum.activity.Setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class SettingRewardActivity_ViewBinding implements Unbinder {
  private SettingRewardActivity target;

  @UiThread
  public SettingRewardActivity_ViewBinding(SettingRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingRewardActivity_ViewBinding(SettingRewardActivity target, View source) {
    this.target = target;

    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.reward_content = Utils.findRequiredViewAsType(source, R.id.reward_content, "field 'reward_content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingRewardActivity target = this.target;
    // Unbinding works only once: the target reference is cleared first, so a second call throws
    // instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_finish = null;
    target.tv_toolbar_title = null;
    target.btn_save = null;
    target.reward_content = null;
  }
}
