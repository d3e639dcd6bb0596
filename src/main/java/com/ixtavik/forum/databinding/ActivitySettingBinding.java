/*
 * Holds direct references to the views of the activity_setting layout, so callers can reach each
 * row, icon, text and toggle without their own lookups. A binding comes from inflate, which builds
 * the layout and passes its root to bind, or from bind alone on an existing view tree. bind looks
 * up thirty child views by id in a fixed order and hands them, with the root, to the constructor.
 * The first lookup that returns null stops the sequence and raises an exception naming that id.
 * The layout's root must be a LinearLayout, since bind casts it to that type.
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
import com.ixtavik.forum.wedgit.ToggleButton;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * it was built with; referring to a new view tree needs a fresh inflate or bind.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind assigns the same object to settingLayout, so both fields reach
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivOlderArrow;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlManageAccount;

  @NonNull
  public final RelativeLayout rlSettingAccount;

  @NonNull
  public final RelativeLayout rlSettingHelp;

  @NonNull
  public final RelativeLayout rlSettingLoginOrLogout;

  @NonNull
  public final RelativeLayout rlSettingPrivate;

  @NonNull
  public final RelativeLayout rlSettingPrivateProtect;

  @NonNull
  public final RelativeLayout rlSettingReward;

  @NonNull
  public final RelativeLayout rlSettingVideo;

  @NonNull
  public final RelativeLayout settingAppExplain;

  @NonNull
  public final RelativeLayout settingAppInfo;

  /**
   * Declared as a TextView, unlike the RelativeLayout rows around it; the generic lookup result is
   * cast on assignment, so a view with this id of another class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final TextView settingCacheNum;

  @NonNull
  public final RelativeLayout settingClearCache;

  @NonNull
  public final ImageView settingClearCacheIcon;

  @NonNull
  public final RelativeLayout settingClearChat;

  @NonNull
  public final ImageView settingClearChatIcon;

  @NonNull
  public final RelativeLayout settingDarkMode;

  @NonNull
  public final RelativeLayout settingFeedBack;

  @NonNull
  public final RelativeLayout settingFont;

  /**
   * Not found by id: bind fills it from the root cast, so it is identical to rootView rather than
   * a separate child.
   */
  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final RelativeLayout settingMessage;

  @NonNull
  public final RelativeLayout settingNight;

  @NonNull
  public final RelativeLayout settingNotification;

  @NonNull
  public final RelativeLayout settingOlderMode;

  @NonNull
  public final RelativeLayout settingReadHistory;

  @NonNull
  public final RelativeLayout settingUpdate;

  /**
   * The app's own ToggleButton from com.ixtavik.forum.wedgit, not android.widget.ToggleButton.
   * The layout must declare that class for the lookup in bind to return it.
   */
  @NonNull
  public final ToggleButton tbNight;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSettingLoginOrLogout;

  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOlderArrow,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlManageAccount,
      @NonNull RelativeLayout rlSettingAccount, @NonNull RelativeLayout rlSettingHelp,
      @NonNull RelativeLayout rlSettingLoginOrLogout, @NonNull RelativeLayout rlSettingPrivate,
      @NonNull RelativeLayout rlSettingPrivateProtect, @NonNull RelativeLayout rlSettingReward,
      @NonNull RelativeLayout rlSettingVideo, @NonNull RelativeLayout settingAppExplain,
      @NonNull RelativeLayout settingAppInfo, @NonNull TextView settingCacheNum,
      @NonNull RelativeLayout settingClearCache, @NonNull ImageView settingClearCacheIcon,
      @NonNull RelativeLayout settingClearChat, @NonNull ImageView settingClearChatIcon,
      @NonNull RelativeLayout settingDarkMode, @NonNull RelativeLayout settingFeedBack,
      @NonNull RelativeLayout settingFont, @NonNull LinearLayout settingLayout,
      @NonNull RelativeLayout settingMessage, @NonNull RelativeLayout settingNight,
      @NonNull RelativeLayout settingNotification, @NonNull RelativeLayout settingOlderMode,
      @NonNull RelativeLayout settingReadHistory, @NonNull RelativeLayout settingUpdate,
      @NonNull ToggleButton tbNight, @NonNull Toolbar toolBar, @NonNull TextView tvSetting,
      @NonNull TextView tvSettingLoginOrLogout) {
    this.rootView = rootView;
    this.ivOlderArrow = ivOlderArrow;
    this.rlFinish = rlFinish;
    this.rlManageAccount = rlManageAccount;
    this.rlSettingAccount = rlSettingAccount;
    this.rlSettingHelp = rlSettingHelp;
    this.rlSettingLoginOrLogout = rlSettingLoginOrLogout;
    this.rlSettingPrivate = rlSettingPrivate;
    this.rlSettingPrivateProtect = rlSettingPrivateProtect;
    this.rlSettingReward = rlSettingReward;
    this.rlSettingVideo = rlSettingVideo;
    this.settingAppExplain = settingAppExplain;
    this.settingAppInfo = settingAppInfo;
    this.settingCacheNum = settingCacheNum;
    this.settingClearCache = settingClearCache;
    this.settingClearCacheIcon = settingClearCacheIcon;
    this.settingClearChat = settingClearChat;
    this.settingClearChatIcon = settingClearChatIcon;
    this.settingDarkMode = settingDarkMode;
    this.settingFeedBack = settingFeedBack;
    this.settingFont = settingFont;
    this.settingLayout = settingLayout;
    this.settingMessage = settingMessage;
    this.settingNight = settingNight;
    this.settingNotification = settingNotification;
    this.settingOlderMode = settingOlderMode;
    this.settingReadHistory = settingReadHistory;
    this.settingUpdate = settingUpdate;
    this.tbNight = tbNight;
    this.toolBar = toolBar;
    this.tvSetting = tvSetting;
    this.tvSettingLoginOrLogout = tvSettingLoginOrLogout;
  }

  /**
   * Returns the stored root narrowed to LinearLayout, the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes have no parent to build params from, and
   * the view comes back unattached for the caller to place.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params;
    // the explicit addView below does the attaching, and bind gets the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout, not only one from inflate here; returns a
   * binding only when all thirty lookups succeed.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so its last value survives a break and names the view
    // that was not found.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks to the error path below, and
    // the block ends in the return only when every lookup succeeds, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.iv_older_arrow;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type, so a view with the right id but another class fails with ClassCastException instead
      // of returning null.
      ImageView ivOlderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOlderArrow == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_manage_account;
      RelativeLayout rlManageAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlManageAccount == null) {
        break missingId;
      }

      id = R.id.rl_setting_account;
      RelativeLayout rlSettingAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingAccount == null) {
        break missingId;
      }

      id = R.id.rl_setting_help;
      RelativeLayout rlSettingHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingHelp == null) {
        break missingId;
      }

      id = R.id.rl_setting_login_or_logout;
      RelativeLayout rlSettingLoginOrLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingLoginOrLogout == null) {
        break missingId;
      }

      id = R.id.rl_setting_private;
      RelativeLayout rlSettingPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingPrivate == null) {
        break missingId;
      }

      id = R.id.rl_setting_private_protect;
      RelativeLayout rlSettingPrivateProtect = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingPrivateProtect == null) {
        break missingId;
      }

      id = R.id.rl_setting_reward;
      RelativeLayout rlSettingReward = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingReward == null) {
        break missingId;
      }

      id = R.id.rl_setting_video;
      RelativeLayout rlSettingVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingVideo == null) {
        break missingId;
      }

      id = R.id.setting_app_explain;
      RelativeLayout settingAppExplain = ViewBindings.findChildViewById(rootView, id);
      if (settingAppExplain == null) {
        break missingId;
      }

      id = R.id.setting_app_info;
      RelativeLayout settingAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingAppInfo == null) {
        break missingId;
      }

      id = R.id.setting_cache_num;
      TextView settingCacheNum = ViewBindings.findChildViewById(rootView, id);
      if (settingCacheNum == null) {
        break missingId;
      }

      id = R.id.setting_clear_cache;
      RelativeLayout settingClearCache = ViewBindings.findChildViewById(rootView, id);
      if (settingClearCache == null) {
        break missingId;
      }

      id = R.id.setting_clear_cache_icon;
      ImageView settingClearCacheIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingClearCacheIcon == null) {
        break missingId;
      }

      id = R.id.setting_clear_chat;
      RelativeLayout settingClearChat = ViewBindings.findChildViewById(rootView, id);
      if (settingClearChat == null) {
        break missingId;
      }

      id = R.id.setting_clear_chat_icon;
      ImageView settingClearChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingClearChatIcon == null) {
        break missingId;
      }

      id = R.id.setting_dark_mode;
      RelativeLayout settingDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (settingDarkMode == null) {
        break missingId;
      }

      id = R.id.setting_feed_back;
      RelativeLayout settingFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedBack == null) {
        break missingId;
      }

      id = R.id.setting_font;
      RelativeLayout settingFont = ViewBindings.findChildViewById(rootView, id);
      if (settingFont == null) {
        break missingId;
      }

      // The cast sits between the setting_font and setting_message lookups; if the root is not a
      // LinearLayout, this throws ClassCastException after the first twenty lookups have run.
      LinearLayout settingLayout = (LinearLayout) rootView;

      id = R.id.setting_message;
      RelativeLayout settingMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingMessage == null) {
        break missingId;
      }

      id = R.id.setting_night;
      RelativeLayout settingNight = ViewBindings.findChildViewById(rootView, id);
      if (settingNight == null) {
        break missingId;
      }

      id = R.id.setting_notification;
      RelativeLayout settingNotification = ViewBindings.findChildViewById(rootView, id);
      if (settingNotification == null) {
        break missingId;
      }

      id = R.id.setting_older_mode;
      RelativeLayout settingOlderMode = ViewBindings.findChildViewById(rootView, id);
      if (settingOlderMode == null) {
        break missingId;
      }

      id = R.id.setting_read_history;
      RelativeLayout settingReadHistory = ViewBindings.findChildViewById(rootView, id);
      if (settingReadHistory == null) {
        break missingId;
      }

      id = R.id.setting_update;
      RelativeLayout settingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (settingUpdate == null) {
        break missingId;
      }

      id = R.id.tb_night;
      ToggleButton tbNight = ViewBindings.findChildViewById(rootView, id);
      if (tbNight == null) {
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

      id = R.id.tv_setting_login_or_logout;
      TextView tvSettingLoginOrLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLoginOrLogout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, with the cast root passed as
      // rootView and again as settingLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, ivOlderArrow, rlFinish,
          rlManageAccount, rlSettingAccount, rlSettingHelp, rlSettingLoginOrLogout,
          rlSettingPrivate, rlSettingPrivateProtect, rlSettingReward, rlSettingVideo,
          settingAppExplain, settingAppInfo, settingCacheNum, settingClearCache, settingClearCacheIcon,
          settingClearChat, settingClearChatIcon, settingDarkMode, settingFeedBack, settingFont,
          settingLayout, settingMessage, settingNight, settingNotification, settingOlderMode,
          settingReadHistory, settingUpdate, tbNight, toolBar, tvSetting, tvSettingLoginOrLogout);
    }
    // Worked case: if the first nineteen views are found but setting_font is not, the break leaves
    // id equal to R.id.setting_font, and the root's Resources turn it into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the missing one are not attempted, so only the first missing id in bind's
    // order is reported, and no binding with null fields is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
