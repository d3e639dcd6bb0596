/*
 * Binds a settings page made of a toolbar with a finish control, a common-settings section, an
 * app-info row, a mode toggle and two text labels. Views come either from inflate, which inflates
 * the layout and then calls bind, or from bind on an existing root. bind checks the seven children
 * in order and builds the binding, or throws naming the first missing id. The binding itself holds
 * only the final view references and getRoot returns the LinearLayout root.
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

public final class ActivityBaseFunctionSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCommonSetting;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout settingAppInfo;

  /**
   * The app's own ToggleButton class, not the platform widget of the same name.
   */
  @NonNull
  public final ToggleButton tbMode;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSetting;

  /**
   * Stores the views bind found and keeps them for the binding's whole life, with no checks of its
   * own.
   */
  public ActivityBaseFunctionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommonSetting,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout settingAppInfo,
      @NonNull ToggleButton tbMode, @NonNull Toolbar toolBar, @NonNull TextView tvDes,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.llCommonSetting = llCommonSetting;
    this.rlFinish = rlFinish;
    this.settingAppInfo = settingAppInfo;
    this.tbMode = tbMode;
    this.toolBar = toolBar;
    this.tvDes = tvDes;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseFunctionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attach false, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseFunctionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; it only decides the explicit addView below.
    View root = inflater.inflate(R.layout.activity_base_function_setting, parent, false);
    // A true flag with a null parent would call addView on null, so a non-null parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFunctionSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block turns the first failed lookup into a jump to the throw, keeping id as that
    // view's id.
    missingId: {
      id = R.id.ll_common_setting;
      LinearLayout llCommonSetting = ViewBindings.findChildViewById(rootView, id);
      if (llCommonSetting == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.setting_app_info;
      RelativeLayout settingAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingAppInfo == null) {
        break missingId;
      }

      // The found view is cast to the app's ToggleButton at assignment, so another class under
      // this id throws ClassCastException.
      id = R.id.tb_mode;
      ToggleButton tbMode = ViewBindings.findChildViewById(rootView, id);
      if (tbMode == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // All seven children were found; casting the root to LinearLayout is the last step that can
      // fail.
      return new ActivityBaseFunctionSettingBinding((LinearLayout) rootView,
          llCommonSetting, rlFinish, settingAppInfo, tbMode, toolBar, tvDes, tvSetting);
    }
    // Example: if ll_common_setting through tb_mode resolve but tool_bar does not, the message
    // names tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
