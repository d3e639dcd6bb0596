/*
 * Connects the private-settings screen's view fields to the views in its layout. The constructor
 * looks up each id under a root view, casts the view to the field's declared class and stores it
 * on the activity. unbind clears the target reference and then every field, and fails if called a
 * second time. No click listeners are attached here, so any click handling must be set up by the
 * activity itself.
 */
package com.ixtavik.forum.activity.My;

import android.view.View;
import android.widget.ImageView;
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

/**
 * Binds SetPrivateInfoActivity's @BindView fields by id (what ButterKnife.bind looks up by name).
 */
public class SetPrivateInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept only for unbind, and null once the bindings are cleared.
   */
  public SetPrivateInfoActivity target;

  @UiThread
  public SetPrivateInfoActivity_ViewBinding(SetPrivateInfoActivity target) {
    // The search starts from the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPrivateInfoActivity_ViewBinding(SetPrivateInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name, when the id is missing
    // from the layout or holds a view of another class. Every one of these views is therefore
    // required.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    // This is the androidx Toolbar, so the layout must use that class, or a subclass, under this
    // id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field name differs from its id: toggleButton is bound to tb_protect, and that view must
    // be the app's own ToggleButton widget.
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.tb_protect, "field 'toggleButton'", ToggleButton.class);
    // Four check images whose names pair with the four rl_friend_ rows bound further down.
    target.imvCheckOpen = Utils.findRequiredViewAsType(source, R.id.imv_check_open, "field 'imvCheckOpen'", ImageView.class);
    target.imvCheckFriend = Utils.findRequiredViewAsType(source, R.id.imv_check_friend, "field 'imvCheckFriend'", ImageView.class);
    target.imvCheckPrivate = Utils.findRequiredViewAsType(source, R.id.imv_check_private, "field 'imvCheckPrivate'", ImageView.class);
    target.imvCheckExit = Utils.findRequiredViewAsType(source, R.id.imv_check_exit, "field 'imvCheckExit'", ImageView.class);
    target.tvBlackList = Utils.findRequiredViewAsType(source, R.id.tv_black_list, "field 'tvBlackList'", TextView.class);
    // tvMeetBlack is bound to tv_meetblack_list, and the next field to its tv_des_ counterpart.
    target.tvMeetBlack = Utils.findRequiredViewAsType(source, R.id.tv_meetblack_list, "field 'tvMeetBlack'", TextView.class);
    target.tvDesMeetBlack = Utils.findRequiredViewAsType(source, R.id.tv_des_meetblack_list, "field 'tvDesMeetBlack'", TextView.class);
    target.llFriend = Utils.findRequiredViewAsType(source, R.id.ll_friend, "field 'llFriend'", LinearLayout.class);
    target.rlFriendOpen = Utils.findRequiredViewAsType(source, R.id.rl_friend_open, "field 'rlFriendOpen'", RelativeLayout.class);
    target.rlFriendOnly = Utils.findRequiredViewAsType(source, R.id.rl_friend_only, "field 'rlFriendOnly'", RelativeLayout.class);
    target.rlFriendPrivate = Utils.findRequiredViewAsType(source, R.id.rl_friend_private, "field 'rlFriendPrivate'", RelativeLayout.class);
    target.rlFriendExit = Utils.findRequiredViewAsType(source, R.id.rl_friend_exit, "field 'rlFriendExit'", RelativeLayout.class);
    // Four chat-option text views, bound one after another as plain TextViews.
    target.tvChatAll = Utils.findRequiredViewAsType(source, R.id.tv_chat_all, "field 'tvChatAll'", TextView.class);
    target.tvChatFollowFans = Utils.findRequiredViewAsType(source, R.id.tv_chat_follow_fans, "field 'tvChatFollowFans'", TextView.class);
    target.tvChatFollow = Utils.findRequiredViewAsType(source, R.id.tv_chat_follow, "field 'tvChatFollow'", TextView.class);
    target.tvChatNone = Utils.findRequiredViewAsType(source, R.id.tv_chat_none, "field 'tvChatNone'", TextView.class);
    target.tvAllUser = Utils.findRequiredViewAsType(source, R.id.tv_all_user, "field 'tvAllUser'", TextView.class);
    target.tvFollowFans = Utils.findRequiredViewAsType(source, R.id.tv_follow_fans, "field 'tvFollowFans'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvSelf = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'tvSelf'", TextView.class);
    // Four time-range text views; their container is ll_time_range, bound further down.
    target.tvTenDay = Utils.findRequiredViewAsType(source, R.id.tv_ten_day, "field 'tvTenDay'", TextView.class);
    target.tvOneMonth = Utils.findRequiredViewAsType(source, R.id.tv_one_month, "field 'tvOneMonth'", TextView.class);
    target.tvHalfYear = Utils.findRequiredViewAsType(source, R.id.tv_half_year, "field 'tvHalfYear'", TextView.class);
    target.tvTimeAll = Utils.findRequiredViewAsType(source, R.id.tv_time_all, "field 'tvTimeAll'", TextView.class);
    target.ll_private = Utils.findRequiredViewAsType(source, R.id.ll_private, "field 'll_private'", LinearLayout.class);
    // btn_logout is bound to tv_account_logout and is typed as a TextView.
    target.btn_logout = Utils.findRequiredViewAsType(source, R.id.tv_account_logout, "field 'btn_logout'", TextView.class);
    target.llVideoDownload = Utils.findRequiredViewAsType(source, R.id.ll_video_download, "field 'llVideoDownload'", LinearLayout.class);
    target.tvAllowDown = Utils.findRequiredViewAsType(source, R.id.tv_allow_down, "field 'tvAllowDown'", TextView.class);
    target.tvForbidDown = Utils.findRequiredViewAsType(source, R.id.tv_forbid_down, "field 'tvForbidDown'", TextView.class);
    target.ll_time_range = Utils.findRequiredViewAsType(source, R.id.ll_time_range, "field 'll_time_range'", LinearLayout.class);
    target.ll_home_page = Utils.findRequiredViewAsType(source, R.id.ll_home_page, "field 'll_home_page'", LinearLayout.class);
    target.tv_open_vip_for_private_msg = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_for_private_msg, "field 'tv_open_vip_for_private_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPrivateInfoActivity target = this.target;
    // this.target is cleared first, so a repeated call fails here instead of running over the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null, so the activity no longer holds references to views from this
    // layout.
    target.btnBack = null;
    target.toolbar = null;
    target.toggleButton = null;
    target.imvCheckOpen = null;
    target.imvCheckFriend = null;
    target.imvCheckPrivate = null;
    target.imvCheckExit = null;
    target.tvBlackList = null;
    target.tvMeetBlack = null;
    target.tvDesMeetBlack = null;
    target.llFriend = null;
    target.rlFriendOpen = null;
    target.rlFriendOnly = null;
    target.rlFriendPrivate = null;
    target.rlFriendExit = null;
    target.tvChatAll = null;
    target.tvChatFollowFans = null;
    target.tvChatFollow = null;
    target.tvChatNone = null;
    target.tvAllUser = null;
    target.tvFollowFans = null;
    target.tvFollow = null;
    target.tvLogin = null;
    target.tvSelf = null;
    target.tvTenDay = null;
    target.tvOneMonth = null;
    target.tvHalfYear = null;
    target.tvTimeAll = null;
    target.ll_private = null;
    target.btn_logout = null;
    target.llVideoDownload = null;
    target.tvAllowDown = null;
    target.tvForbidDown = null;
    target.ll_time_range = null;
    target.ll_home_page = null;
    target.tv_open_vip_for_private_msg = null;
  }
}
