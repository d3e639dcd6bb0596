/*
 * Gives typed access to the activity_dark_theme layout's toolbar, toggle, button, containers and
 * text labels under a LinearLayout root. inflate creates the layout and delegates to bind. bind
 * resolves nine children by id in the same order as the constructor's parameters and builds an
 * instance only when every lookup succeeds, so no field is null afterwards. A missing child aborts
 * the whole binding with a NullPointerException naming the first absent id in that order.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityDarkThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final ToggleButton tlbFollowSystem;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllUser;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvWhite;

  /**
   * Arguments must come in this exact order. Four of them share the TextView type, so swapping two
   * would still compile but point the fields at the wrong labels.
   */
  public ActivityDarkThemeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull LinearLayout llChoose, @NonNull RelativeLayout rlFinish,
      @NonNull ToggleButton tlbFollowSystem, @NonNull Toolbar toolbar, @NonNull TextView tvAllUser,
      @NonNull TextView tvNight, @NonNull TextView tvSetting, @NonNull TextView tvWhite) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.llChoose = llChoose;
    this.rlFinish = rlFinish;
    this.tlbFollowSystem = tlbFollowSystem;
    this.toolbar = toolbar;
    this.tvAllUser = tvAllUser;
    this.tvNight = tvNight;
    this.tvSetting = tvSetting;
    this.tvWhite = tvWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDarkThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDarkThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout parameters; whether to attach is decided
    // just below.
    View root = inflater.inflate(R.layout.activity_dark_theme, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDarkThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // With several views missing, only the first in this sequence is reported; for example, if
      // btn_sure and tv_white are both absent, the message names btn_sure.
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tlb_follow_system;
      ToggleButton tlbFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (tlbFollowSystem == null) {
        break missingId;
      }

      // The view with id tool_bar ends up in the field named toolbar, so a search for either
      // spelling alone misses the other.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_all_user;
      TextView tvAllUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAllUser == null) {
        break missingId;
      }

      id = R.id.tv_night;
      TextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_white;
      TextView tvWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvWhite == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups pass, so a root of another
      // type surfaces as ClassCastException rather than a missing-view error.
      return new ActivityDarkThemeBinding((LinearLayout) rootView, btnSure, llChoose, rlFinish,
          tlbFollowSystem, toolBar, tvAllUser, tvNight, tvSetting, tvWhite);
    }
    // Converts the numeric id into a readable resource name for the message, such as one ending in
    // id/tv_night.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
