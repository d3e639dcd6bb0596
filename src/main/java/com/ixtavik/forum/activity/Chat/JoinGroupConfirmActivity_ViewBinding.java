/*
 * Finds each view of JoinGroupConfirmActivity by id under a root view and stores it in the
 * matching field, then clears those fields on unbind. The one-argument constructor uses the
 * window's decor view as that root. findRequiredViewAsType fails when a view is missing or of
 * another type, and its message names the field.
 */
package com.ixtavik.forum.activity.Chat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class JoinGroupConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public JoinGroupConfirmActivity target;

  @UiThread
  public JoinGroupConfirmActivity_ViewBinding(JoinGroupConfirmActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout is
    // searchable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinGroupConfirmActivity_ViewBinding(JoinGroupConfirmActivity target, View source) {
    this.target = target;

    target.ivGroup = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'ivGroup'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupDes = Utils.findRequiredViewAsType(source, R.id.tv_group_des, "field 'tvGroupDes'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'btnJoin'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinGroupConfirmActivity target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so the binding no longer holds the activity.
    this.target = null;

    target.ivGroup = null;
    target.tvTitle = null;
    target.tvGroupName = null;
    target.tvGroupDes = null;
    target.tvNum = null;
    target.btnJoin = null;
    target.toolbar = null;
    target.btnBack = null;
  }
}
