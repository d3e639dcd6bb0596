/*
 * Binds the activity_help layout, whose root is a LinearLayout, into typed fields for its toolbar,
 * setting label, toggle and four RelativeLayout rows. The inflate overloads create the tree and
 * delegate to bind. bind resolves the seven child ids one after another and builds the object only
 * when every one is found. A missing id ends the search at once and surfaces as a
 * NullPointerException carrying that id's resource name, so an id absent from the layout fails at
 * bind time rather than later on a field access.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.ToggleButton;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlNetwork;

  @NonNull
  public final RelativeLayout rlUploadError;

  @NonNull
  public final RelativeLayout settingNight;

  @NonNull
  public final ToggleButton tbNetwork;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvSetting;

  /**
   * Stores the views as given with no checks; bind is the path that ensures each one was found
   * under the root.
   */
  public ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlFinish,
      @NonNull RelativeLayout rlNetwork, @NonNull RelativeLayout rlUploadError,
      @NonNull RelativeLayout settingNight, @NonNull ToggleButton tbNetwork,
      @NonNull Toolbar toolBar, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.rlFinish = rlFinish;
    this.rlNetwork = rlNetwork;
    this.rlUploadError = rlUploadError;
    this.settingNight = settingNight;
    this.tbNetwork = tbNetwork;
    this.toolBar = toolBar;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches, so bind receives the new
    // root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Order matters only for the error. If rl_finish and tv_setting are both absent, id still
    // holds rl_finish when the break happens, so that is the name reported.
    missingId: {
      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_network;
      RelativeLayout rlNetwork = ViewBindings.findChildViewById(rootView, id);
      if (rlNetwork == null) {
        break missingId;
      }

      id = R.id.rl_upload_error;
      RelativeLayout rlUploadError = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadError == null) {
        break missingId;
      }

      id = R.id.setting_night;
      RelativeLayout settingNight = ViewBindings.findChildViewById(rootView, id);
      if (settingNight == null) {
        break missingId;
      }

      id = R.id.tb_network;
      ToggleButton tbNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tbNetwork == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, after all child lookups have passed.
      return new ActivityHelpBinding((LinearLayout) rootView, rlFinish, rlNetwork, rlUploadError,
          settingNight, tbNetwork, toolBar, tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
