/*
 * Binds the activity_setting_older_mode layout to typed fields for its arrows, rows, toolbar and
 * title. inflate builds the layout and passes the root to bind, which looks up seven children by
 * id in a fixed order. The binding is built only when each lookup returns a view; the first null
 * ends the sequence with an exception that names the missing id. The root must be a LinearLayout,
 * since bind casts it.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivitySettingOlderModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icArrowOlder;

  @NonNull
  public final ImageView icArrowStandard;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlOlder;

  @NonNull
  public final RelativeLayout rlStandard;

  /**
   * Same object as rootView, filled in bind from the root cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout settingOlderModeLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  public ActivitySettingOlderModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icArrowOlder, @NonNull ImageView icArrowStandard,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlOlder,
      @NonNull RelativeLayout rlStandard, @NonNull LinearLayout settingOlderModeLayout,
      @NonNull Toolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icArrowOlder = icArrowOlder;
    this.icArrowStandard = icArrowStandard;
    this.rlFinish = rlFinish;
    this.rlOlder = rlOlder;
    this.rlStandard = rlStandard;
    this.settingOlderModeLayout = settingOlderModeLayout;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes have no parent to build params from, and
   * the view comes back unattached.
   */
  @NonNull
  public static ActivitySettingOlderModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for the addView call; the inflate call does not
   * attach, so bind gets the layout root and not the parent.
   */
  @NonNull
  public static ActivitySettingOlderModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_older_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingOlderModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_arrow_older;
      ImageView icArrowOlder = ViewBindings.findChildViewById(rootView, id);
      if (icArrowOlder == null) {
        break missingId;
      }

      id = R.id.ic_arrow_standard;
      ImageView icArrowStandard = ViewBindings.findChildViewById(rootView, id);
      if (icArrowStandard == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_older;
      RelativeLayout rlOlder = ViewBindings.findChildViewById(rootView, id);
      if (rlOlder == null) {
        break missingId;
      }

      id = R.id.rl_standard;
      RelativeLayout rlStandard = ViewBindings.findChildViewById(rootView, id);
      if (rlStandard == null) {
        break missingId;
      }

      // Throws ClassCastException here, after the first five lookups, if the root is not a
      // LinearLayout.
      LinearLayout settingOlderModeLayout = (LinearLayout) rootView;

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root is passed both as rootView and as
      // settingOlderModeLayout.
      return new ActivitySettingOlderModeBinding((LinearLayout) rootView, icArrowOlder,
          icArrowStandard, rlFinish, rlOlder, rlStandard, settingOlderModeLayout, toolBar, tvTitle);
    }
    // Worked case: if ic_arrow_older and ic_arrow_standard are found but rl_finish is not, the
    // break leaves id at R.id.rl_finish and its resource name goes into the message; rl_older and
    // the later views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
