/*
 * Binds the activity_setting_emchat layout, whose root must be a LinearLayout, to typed fields.
 * inflate builds the layout and hands its root to bind, which looks up five child views by id in a
 * fixed order and passes them with the root to the constructor. The first lookup that returns null
 * stops the sequence with an exception naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.ToggleButton;

public final class ActivitySettingEmchatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewEmchat;

  @NonNull
  public final RelativeLayout rlFinish;

  /**
   * Typed as the ToggleButton from com.ixtavik.forum.wedgit, so the layout must declare that class
   * for bind's cast to succeed.
   */
  @NonNull
  public final ToggleButton settingEasemobMsgSpeakerTogglebutton;

  /**
   * Same object as rootView: bind fills it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout settingEmchatLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  public ActivitySettingEmchatBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewEmchat, @NonNull RelativeLayout rlFinish,
      @NonNull ToggleButton settingEasemobMsgSpeakerTogglebutton,
      @NonNull LinearLayout settingEmchatLayout, @NonNull Toolbar toolBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerViewEmchat = recyclerViewEmchat;
    this.rlFinish = rlFinish;
    this.settingEasemobMsgSpeakerTogglebutton = settingEasemobMsgSpeakerTogglebutton;
    this.settingEmchatLayout = settingEmchatLayout;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingEmchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the inflate call itself does not attach, so
   * parent only lends layout params and bind receives the layout's root.
   */
  @NonNull
  public static ActivitySettingEmchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_emchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingEmchatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView_emchat;
      RecyclerView recyclerViewEmchat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmchat == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.setting_easemob_msg_speaker_togglebutton;
      ToggleButton settingEasemobMsgSpeakerTogglebutton = ViewBindings.findChildViewById(rootView, id);
      if (settingEasemobMsgSpeakerTogglebutton == null) {
        break missingId;
      }

      // Throws ClassCastException here, after the first three lookups, if the root is not a
      // LinearLayout.
      LinearLayout settingEmchatLayout = (LinearLayout) rootView;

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

      return new ActivitySettingEmchatBinding((LinearLayout) rootView, recyclerViewEmchat,
          rlFinish, settingEasemobMsgSpeakerTogglebutton, settingEmchatLayout, toolBar, tvTitle);
    }
    // Reached only through a break; id then holds the first missing id in lookup order, for
    // example R.id.tool_bar when the first three views exist but the toolbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
