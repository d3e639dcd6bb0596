/*
 * Gives typed, final references to the views of the activity_set_private_info layout so screen
 * code can reach them without its own findViewById calls. The static bind method is the one place
 * that builds an instance: it looks up each required view by id in a fixed order and hands them
 * all to the constructor. The two inflate overloads first create the view tree from the layout
 * resource and then pass its root to bind, so every path ends there. Once built, an instance never
 * changes, because every field is final and set only in the constructor. If any id is not found,
 * bind throws a NullPointerException that names the first id it could not find, and no partial
 * binding is returned.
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

public final class ActivitySetPrivateInfoBinding implements ViewBinding {
  /**
   * The top-level view of the layout, and the value getRoot returns; the layout's root must be a
   * LinearLayout, since bind casts to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * In bind this is the very same object as rootView, cast to LinearLayout a second time, so
   * changing one changes the other.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ImageView imvCheckExit;

  @NonNull
  public final ImageView imvCheckFriend;

  @NonNull
  public final ImageView imvCheckOpen;

  @NonNull
  public final ImageView imvCheckPrivate;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llHomePage;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llTimeRange;

  @NonNull
  public final LinearLayout llVideoDownload;

  @NonNull
  public final TextView paiParticipateTitle;

  @NonNull
  public final RelativeLayout rlFriendExit;

  @NonNull
  public final RelativeLayout rlFriendOnly;

  @NonNull
  public final RelativeLayout rlFriendOpen;

  @NonNull
  public final RelativeLayout rlFriendPrivate;

  @NonNull
  public final RelativeLayout rlPrivateMsgTips;

  @NonNull
  public final RelativeLayout rlProtect;

  /**
   * Typed as the app's own ToggleButton class rather than the platform widget of the same simple
   * name, so the layout must declare that custom class for bind's lookup to succeed.
   */
  @NonNull
  public final ToggleButton tbProtect;

  /**
   * This is the AppCompat Toolbar, not the platform one, so the layout must use the AndroidX class
   * or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccountLogout;

  @NonNull
  public final TextView tvAllUser;

  @NonNull
  public final TextView tvAllowDown;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvChatAll;

  @NonNull
  public final TextView tvChatFollow;

  @NonNull
  public final TextView tvChatFollowFans;

  @NonNull
  public final TextView tvChatNone;

  @NonNull
  public final TextView tvDesFriendOnly;

  @NonNull
  public final TextView tvDesFriendOpen;

  @NonNull
  public final TextView tvDesFriendPrivate;

  @NonNull
  public final TextView tvDesMeetblackList;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowFans;

  @NonNull
  public final TextView tvForbidDown;

  @NonNull
  public final TextView tvFriendExit;

  @NonNull
  public final TextView tvFriendOnly;

  @NonNull
  public final TextView tvFriendOpen;

  @NonNull
  public final TextView tvFriendPrivate;

  @NonNull
  public final TextView tvHalfYear;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMeetblackList;

  @NonNull
  public final TextView tvOneMonth;

  @NonNull
  public final TextView tvOpenVipForPrivateMsg;

  @NonNull
  public final TextView tvPrivateMsgTips;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvTenDay;

  @NonNull
  public final TextView tvTimeAll;

  public ActivitySetPrivateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull RelativeLayout btnBack, @NonNull ImageView imvCheckExit,
      @NonNull ImageView imvCheckFriend, @NonNull ImageView imvCheckOpen, @NonNull ImageView imvCheckPrivate,
      @NonNull LinearLayout llFriend, @NonNull LinearLayout llHomePage, @NonNull LinearLayout llPrivate,
      @NonNull LinearLayout llTimeRange, @NonNull LinearLayout llVideoDownload, @NonNull TextView paiParticipateTitle,
      @NonNull RelativeLayout rlFriendExit, @NonNull RelativeLayout rlFriendOnly, @NonNull RelativeLayout rlFriendOpen,
      @NonNull RelativeLayout rlFriendPrivate, @NonNull RelativeLayout rlPrivateMsgTips, @NonNull RelativeLayout rlProtect,
      @NonNull ToggleButton tbProtect, @NonNull Toolbar toolbar, @NonNull TextView tvAccountLogout, @NonNull TextView tvAllUser,
      @NonNull TextView tvAllowDown, @NonNull TextView tvBlackList, @NonNull TextView tvChatAll, @NonNull TextView tvChatFollow,
      @NonNull TextView tvChatFollowFans, @NonNull TextView tvChatNone, @NonNull TextView tvDesFriendOnly, @NonNull TextView tvDesFriendOpen,
      @NonNull TextView tvDesFriendPrivate, @NonNull TextView tvDesMeetblackList, @NonNull TextView tvFollow, @NonNull TextView tvFollowFans,
      @NonNull TextView tvForbidDown, @NonNull TextView tvFriendExit, @NonNull TextView tvFriendOnly, @NonNull TextView tvFriendOpen,
      @NonNull TextView tvFriendPrivate, @NonNull TextView tvHalfYear, @NonNull TextView tvLogin, @NonNull TextView tvMeetblackList,
      @NonNull TextView tvOneMonth, @NonNull TextView tvOpenVipForPrivateMsg, @NonNull TextView tvPrivateMsgTips, @NonNull TextView tvSelf,
      @NonNull TextView tvTenDay, @NonNull TextView tvTimeAll) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.btnBack = btnBack;
    this.imvCheckExit = imvCheckExit;
    this.imvCheckFriend = imvCheckFriend;
    this.imvCheckOpen = imvCheckOpen;
    this.imvCheckPrivate = imvCheckPrivate;
    this.llFriend = llFriend;
    this.llHomePage = llHomePage;
    this.llPrivate = llPrivate;
    this.llTimeRange = llTimeRange;
    this.llVideoDownload = llVideoDownload;
    this.paiParticipateTitle = paiParticipateTitle;
    this.rlFriendExit = rlFriendExit;
    this.rlFriendOnly = rlFriendOnly;
    this.rlFriendOpen = rlFriendOpen;
    this.rlFriendPrivate = rlFriendPrivate;
    this.rlPrivateMsgTips = rlPrivateMsgTips;
    this.rlProtect = rlProtect;
    this.tbProtect = tbProtect;
    this.toolbar = toolbar;
    this.tvAccountLogout = tvAccountLogout;
    this.tvAllUser = tvAllUser;
    this.tvAllowDown = tvAllowDown;
    this.tvBlackList = tvBlackList;
    this.tvChatAll = tvChatAll;
    this.tvChatFollow = tvChatFollow;
    this.tvChatFollowFans = tvChatFollowFans;
    this.tvChatNone = tvChatNone;
    this.tvDesFriendOnly = tvDesFriendOnly;
    this.tvDesFriendOpen = tvDesFriendOpen;
    this.tvDesFriendPrivate = tvDesFriendPrivate;
    this.tvDesMeetblackList = tvDesMeetblackList;
    this.tvFollow = tvFollow;
    this.tvFollowFans = tvFollowFans;
    this.tvForbidDown = tvForbidDown;
    this.tvFriendExit = tvFriendExit;
    this.tvFriendOnly = tvFriendOnly;
    this.tvFriendOpen = tvFriendOpen;
    this.tvFriendPrivate = tvFriendPrivate;
    this.tvHalfYear = tvHalfYear;
    this.tvLogin = tvLogin;
    this.tvMeetblackList = tvMeetblackList;
    this.tvOneMonth = tvOneMonth;
    this.tvOpenVipForPrivateMsg = tvOpenVipForPrivateMsg;
    this.tvPrivateMsgTips = tvPrivateMsgTips;
    this.tvSelf = tvSelf;
    this.tvTenDay = tvTenDay;
    this.tvTimeAll = tvTimeAll;
  }

  /**
   * Satisfies ViewBinding, so callers can pass this object to setContentView or return it from a
   * fragment without knowing its concrete class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves every required child of an already inflated tree and wraps them in a new binding.
   * Each step stores the id first and then calls the lookup, so when a lookup returns null the
   * break leaves the labelled block with processedId still holding that id. Control then falls to
   * the throw below. For example, if the tree has no tv_login, the lookups before it succeed,
   * processedId is R.id.tv_login at the break, and the message names tv_login. Later ids are never
   * tried.
   */
  @NonNull
  public static ActivitySetPrivateInfoBinding bind(@NonNull View rootView) {
    // The zero is never reported, because every break happens only after processedId has been
    // given a real id; it is set here only because Java needs a value before the labelled block.
    int processedId = 0;
    // Labelled block used as a jump target: a break from any step skips the final return and lands
    // on the throw after the block, so the only two ways out are a full binding or an exception.
    missingId: {
      // This cast runs before any lookup, so if the given root is not a LinearLayout the method
      // fails with ClassCastException rather than the missing-id exception below.
      LinearLayout layoutRoot = (LinearLayout) rootView;
      processedId = R.id.btn_back;
      // The lookup searches the root's descendants, not the root itself, and its generic return
      // type is inferred from this variable, so a view whose id matches but whose class differs
      // fails with a cast error on this line, not with null.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, processedId);
      if (btnBack == null) {
        break missingId;
      }

      processedId = R.id.imv_check_exit;
      ImageView imvCheckExit = ViewBindings.findChildViewById(rootView, processedId);
      if (imvCheckExit == null) {
        break missingId;
      }

      processedId = R.id.imv_check_friend;
      ImageView imvCheckFriend = ViewBindings.findChildViewById(rootView, processedId);
      if (imvCheckFriend == null) {
        break missingId;
      }

      processedId = R.id.imv_check_open;
      ImageView imvCheckOpen = ViewBindings.findChildViewById(rootView, processedId);
      if (imvCheckOpen == null) {
        break missingId;
      }

      processedId = R.id.imv_check_private;
      ImageView imvCheckPrivate = ViewBindings.findChildViewById(rootView, processedId);
      if (imvCheckPrivate == null) {
        break missingId;
      }

      processedId = R.id.ll_friend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, processedId);
      if (llFriend == null) {
        break missingId;
      }

      processedId = R.id.ll_home_page;
      LinearLayout llHomePage = ViewBindings.findChildViewById(rootView, processedId);
      if (llHomePage == null) {
        break missingId;
      }

      processedId = R.id.ll_private;
      LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, processedId);
      if (llPrivate == null) {
        break missingId;
      }

      processedId = R.id.ll_time_range;
      LinearLayout llTimeRange = ViewBindings.findChildViewById(rootView, processedId);
      if (llTimeRange == null) {
        break missingId;
      }

      processedId = R.id.ll_video_download;
      LinearLayout llVideoDownload = ViewBindings.findChildViewById(rootView, processedId);
      if (llVideoDownload == null) {
        break missingId;
      }

      processedId = R.id.pai_participate_title;
      TextView paiParticipateTitle = ViewBindings.findChildViewById(rootView, processedId);
      if (paiParticipateTitle == null) {
        break missingId;
      }

      processedId = R.id.rl_friend_exit;
      RelativeLayout rlFriendExit = ViewBindings.findChildViewById(rootView, processedId);
      if (rlFriendExit == null) {
        break missingId;
      }

      processedId = R.id.rl_friend_only;
      RelativeLayout rlFriendOnly = ViewBindings.findChildViewById(rootView, processedId);
      if (rlFriendOnly == null) {
        break missingId;
      }

      processedId = R.id.rl_friend_open;
      RelativeLayout rlFriendOpen = ViewBindings.findChildViewById(rootView, processedId);
      if (rlFriendOpen == null) {
        break missingId;
      }

      processedId = R.id.rl_friend_private;
      RelativeLayout rlFriendPrivate = ViewBindings.findChildViewById(rootView, processedId);
      if (rlFriendPrivate == null) {
        break missingId;
      }

      processedId = R.id.rl_private_msg_tips;
      RelativeLayout rlPrivateMsgTips = ViewBindings.findChildViewById(rootView, processedId);
      if (rlPrivateMsgTips == null) {
        break missingId;
      }

      processedId = R.id.rl_protect;
      RelativeLayout rlProtect = ViewBindings.findChildViewById(rootView, processedId);
      if (rlProtect == null) {
        break missingId;
      }

      // The found view is cast to the app's ToggleButton, so a platform toggle with this id in the
      // layout would fail here with a cast error.
      processedId = R.id.tb_protect;
      ToggleButton tbProtect = ViewBindings.findChildViewById(rootView, processedId);
      if (tbProtect == null) {
        break missingId;
      }

      // Unlike the other ids this one carries no type prefix, so renaming it in the layout means
      // changing this line and the Toolbar field's lookup together.
      processedId = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, processedId);
      if (toolbar == null) {
        break missingId;
      }

      processedId = R.id.tv_account_logout;
      TextView tvAccountLogout = ViewBindings.findChildViewById(rootView, processedId);
      if (tvAccountLogout == null) {
        break missingId;
      }

      processedId = R.id.tv_all_user;
      TextView tvAllUser = ViewBindings.findChildViewById(rootView, processedId);
      if (tvAllUser == null) {
        break missingId;
      }

      processedId = R.id.tv_allow_down;
      TextView tvAllowDown = ViewBindings.findChildViewById(rootView, processedId);
      if (tvAllowDown == null) {
        break missingId;
      }

      processedId = R.id.tv_black_list;
      TextView tvBlackList = ViewBindings.findChildViewById(rootView, processedId);
      if (tvBlackList == null) {
        break missingId;
      }

      processedId = R.id.tv_chat_all;
      TextView tvChatAll = ViewBindings.findChildViewById(rootView, processedId);
      if (tvChatAll == null) {
        break missingId;
      }

      processedId = R.id.tv_chat_follow;
      TextView tvChatFollow = ViewBindings.findChildViewById(rootView, processedId);
      if (tvChatFollow == null) {
        break missingId;
      }

      processedId = R.id.tv_chat_follow_fans;
      TextView tvChatFollowFans = ViewBindings.findChildViewById(rootView, processedId);
      if (tvChatFollowFans == null) {
        break missingId;
      }

      processedId = R.id.tv_chat_none;
      TextView tvChatNone = ViewBindings.findChildViewById(rootView, processedId);
      if (tvChatNone == null) {
        break missingId;
      }

      processedId = R.id.tv_des_friend_only;
      TextView tvDesFriendOnly = ViewBindings.findChildViewById(rootView, processedId);
      if (tvDesFriendOnly == null) {
        break missingId;
      }

      processedId = R.id.tv_des_friend_open;
      TextView tvDesFriendOpen = ViewBindings.findChildViewById(rootView, processedId);
      if (tvDesFriendOpen == null) {
        break missingId;
      }

      processedId = R.id.tv_des_friend_private;
      TextView tvDesFriendPrivate = ViewBindings.findChildViewById(rootView, processedId);
      if (tvDesFriendPrivate == null) {
        break missingId;
      }

      processedId = R.id.tv_des_meetblack_list;
      TextView tvDesMeetblackList = ViewBindings.findChildViewById(rootView, processedId);
      if (tvDesMeetblackList == null) {
        break missingId;
      }

      processedId = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, processedId);
      if (tvFollow == null) {
        break missingId;
      }

      processedId = R.id.tv_follow_fans;
      TextView tvFollowFans = ViewBindings.findChildViewById(rootView, processedId);
      if (tvFollowFans == null) {
        break missingId;
      }

      processedId = R.id.tv_forbid_down;
      TextView tvForbidDown = ViewBindings.findChildViewById(rootView, processedId);
      if (tvForbidDown == null) {
        break missingId;
      }

      processedId = R.id.tv_friend_exit;
      TextView tvFriendExit = ViewBindings.findChildViewById(rootView, processedId);
      if (tvFriendExit == null) {
        break missingId;
      }

      processedId = R.id.tv_friend_only;
      TextView tvFriendOnly = ViewBindings.findChildViewById(rootView, processedId);
      if (tvFriendOnly == null) {
        break missingId;
      }

      processedId = R.id.tv_friend_open;
      TextView tvFriendOpen = ViewBindings.findChildViewById(rootView, processedId);
      if (tvFriendOpen == null) {
        break missingId;
      }

      processedId = R.id.tv_friend_private;
      TextView tvFriendPrivate = ViewBindings.findChildViewById(rootView, processedId);
      if (tvFriendPrivate == null) {
        break missingId;
      }

      processedId = R.id.tv_half_year;
      TextView tvHalfYear = ViewBindings.findChildViewById(rootView, processedId);
      if (tvHalfYear == null) {
        break missingId;
      }

      processedId = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, processedId);
      if (tvLogin == null) {
        break missingId;
      }

      processedId = R.id.tv_meetblack_list;
      TextView tvMeetblackList = ViewBindings.findChildViewById(rootView, processedId);
      if (tvMeetblackList == null) {
        break missingId;
      }

      processedId = R.id.tv_one_month;
      TextView tvOneMonth = ViewBindings.findChildViewById(rootView, processedId);
      if (tvOneMonth == null) {
        break missingId;
      }

      processedId = R.id.tv_open_vip_for_private_msg;
      TextView tvOpenVipForPrivateMsg = ViewBindings.findChildViewById(rootView, processedId);
      if (tvOpenVipForPrivateMsg == null) {
        break missingId;
      }

      processedId = R.id.tv_private_msg_tips;
      TextView tvPrivateMsgTips = ViewBindings.findChildViewById(rootView, processedId);
      if (tvPrivateMsgTips == null) {
        break missingId;
      }

      processedId = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, processedId);
      if (tvSelf == null) {
        break missingId;
      }

      processedId = R.id.tv_ten_day;
      TextView tvTenDay = ViewBindings.findChildViewById(rootView, processedId);
      if (tvTenDay == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means every earlier lookup returned a view,
      // which is what makes the construction below safe from null fields.
      processedId = R.id.tv_time_all;
      TextView tvTimeAll = ViewBindings.findChildViewById(rootView, processedId);
      if (tvTimeAll == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter even though layoutRoot already holds it,
      // so both fields end up pointing at the same LinearLayout.
      return new ActivitySetPrivateInfoBinding((LinearLayout) rootView, layoutRoot, btnBack,
          imvCheckExit, imvCheckFriend, imvCheckOpen, imvCheckPrivate, llFriend, llHomePage,
          llPrivate, llTimeRange, llVideoDownload, paiParticipateTitle, rlFriendExit, rlFriendOnly,
          rlFriendOpen, rlFriendPrivate, rlPrivateMsgTips, rlProtect, tbProtect, toolbar,
          tvAccountLogout, tvAllUser, tvAllowDown, tvBlackList, tvChatAll, tvChatFollow,
          tvChatFollowFans, tvChatNone, tvDesFriendOnly, tvDesFriendOpen, tvDesFriendPrivate,
          tvDesMeetblackList, tvFollow, tvFollowFans, tvForbidDown, tvFriendExit, tvFriendOnly,
          tvFriendOpen, tvFriendPrivate, tvHalfYear, tvLogin, tvMeetblackList, tvOneMonth,
          tvOpenVipForPrivateMsg, tvPrivateMsgTips, tvSelf, tvTenDay, tvTimeAll);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name, of the form package:id/entry, so the message shows which layout entry is missing
    // instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(processedId)));
  }

  /**
   * Shortcut for inflating without a parent, as an activity does before calling setContentView
   * with getRoot.
   */
  @NonNull
  public static ActivitySetPrivateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ params are not resolved against any container, and
    // with attachToParent false nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree from the layout and binds it. When attachToParent is true, parent must
   * not be null, or the addView call below throws NullPointerException after the layout has
   * already been inflated.
   */
  @NonNull
  public static ActivitySetPrivateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, even when the caller asks to attach, so that inflate
    // returns the layout's own root rather than the parent. Binding the parent would make bind
    // search from the wrong view and cast the parent to LinearLayout. Passing parent still lets
    // the inflater resolve the root's layout params.
    View root = inflater.inflate(R.layout.activity_set_private_info, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach,
    // while keeping root pointed at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws only once the view may already be
    // in parent; callers that catch the exception may need to remove it.
    return bind(root);
  }
}
