/*
 * Connects DarkThemeActivity's view fields to the views of its layout. The constructor looks up
 * each id under a root view and assigns the typed view, and unbind clears those fields again.
 * unbind may be called once per binder; a second call throws.
 */
package com.ixtavik.forum.activity.Setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.ToggleButton;

public class DarkThemeActivity_ViewBinding implements Unbinder {
  public DarkThemeActivity target;

  @UiThread
  public DarkThemeActivity_ViewBinding(DarkThemeActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DarkThemeActivity_ViewBinding(DarkThemeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    target.tlbFollowSystem = Utils.findRequiredViewAsType(source, R.id.tlb_follow_system, "field 'tlbFollowSystem'", ToggleButton.class);
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.tvWhite = Utils.findRequiredViewAsType(source, R.id.tv_white, "field 'tvWhite'", TextView.class);
    target.tvNight = Utils.findRequiredViewAsType(source, R.id.tv_night, "field 'tvNight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DarkThemeActivity target = this.target;
    // target doubles as the "still bound" flag: it is nulled before the fields, so a repeat call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlFinish = null;
    target.btnSure = null;
    target.tlbFollowSystem = null;
    target.llChoose = null;
    target.tvWhite = null;
    target.tvNight = null;
  }
}
