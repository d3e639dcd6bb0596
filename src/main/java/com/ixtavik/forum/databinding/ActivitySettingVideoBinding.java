/*
 * Binds the views of R.layout.activity_setting_video. inflate creates the tree, and bind checks
 * rl_finish, setting_video_togglebutton and tool_bar in that order. It fails on the first absent
 * view with a NullPointerException naming it. The LinearLayout root is exposed both as rootLayout
 * and as contentLayout, and the toggle is typed as the app's own ToggleButton widget.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.ToggleButton;

public final class ActivitySettingVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ToggleButton settingVideoToggleButton;

  @NonNull
  public final Toolbar toolBar;

  public ActivitySettingVideoBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout rlFinish, @NonNull LinearLayout contentLayout,
      @NonNull ToggleButton settingVideoToggleButton, @NonNull Toolbar toolBar) {
    this.rootLayout = rootLayout;
    this.rlFinish = rlFinish;
    this.contentLayout = contentLayout;
    this.settingVideoToggleButton = settingVideoToggleButton;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySettingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent; the
    // addView below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup and the block is left only after an assignment, so id is
    // definitely assigned and names the failing view when control falls out to the throw.
    missingId: {
      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // Same object as rootView; a root of another type throws ClassCastException here, after
      // rl_finish was found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.setting_video_togglebutton;
      ToggleButton settingVideoToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (settingVideoToggleButton == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivitySettingVideoBinding((LinearLayout) rootView, rlFinish, contentLayout,
          settingVideoToggleButton, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
