/*
 * Binds the activity_setting_notification layout, with its LinearLayout root, to typed fields.
 * inflate builds the layout and hands the root to bind, which looks up four children by id, two of
 * them the app's own ToggleButtons. The binding is built only when each lookup finds its view;
 * otherwise bind throws, naming the first id that was missing.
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

public final class ActivitySettingNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final ToggleButton settingNodisturb;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout settingNotificationLayout;

  @NonNull
  public final ToggleButton settingUmengPush;

  @NonNull
  public final Toolbar toolBar;

  public ActivitySettingNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFinish, @NonNull ToggleButton settingNodisturb,
      @NonNull LinearLayout settingNotificationLayout, @NonNull ToggleButton settingUmengPush,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.rlFinish = rlFinish;
    this.settingNodisturb = settingNodisturb;
    this.settingNotificationLayout = settingNotificationLayout;
    this.settingUmengPush = settingUmengPush;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is then called on it;
   * otherwise parent only supplies layout params during inflation.
   */
  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.setting_nodisturb;
      ToggleButton settingNodisturb = ViewBindings.findChildViewById(rootView, id);
      if (settingNodisturb == null) {
        break missingId;
      }

      // The cast sits between the second and third lookups, so a root that is not a LinearLayout
      // fails there with ClassCastException.
      LinearLayout settingNotificationLayout = (LinearLayout) rootView;

      id = R.id.setting_umeng_push;
      ToggleButton settingUmengPush = ViewBindings.findChildViewById(rootView, id);
      if (settingUmengPush == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Argument order must match the constructor: the root appears twice, as rootView and as
      // settingNotificationLayout.
      return new ActivitySettingNotificationBinding((LinearLayout) rootView, rlFinish,
          settingNodisturb, settingNotificationLayout, settingUmengPush, toolBar);
    }
    // Example: with the first two views present and the third absent, id still holds the third id
    // at the break, so the message names it and the toolbar lookup is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
