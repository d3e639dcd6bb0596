/*
 * Binds the views of the activity_anonymous_person layout to typed final fields, so callers can
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up each required child by ID and throws on the first one it
 * cannot find, naming that ID's resource. bind can also be called directly on a tree inflated
 * elsewhere. The returned object only holds references, so it shares its views with the live
 * hierarchy rather than owning copies.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;
import com.qianfanyun.qfui.rlayout.RImageView;

/**
 * Holds twenty-five view references; rootView and rootLayout are the same RelativeLayout, because
 * bind passes the cast root for both.
 */
public final class ActivityAnonymousPersonBinding implements ViewBinding {
  /**
   * The view getRoot returns, and the one to attach to a window or parent; every other field is a
   * descendant of it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final VariableStateButton btCareTop;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by an ID
   * lookup, so it can never fail the missing-view check.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final FrameLayout flShopContainer;

  @NonNull
  public final ImageView iconArrowLeft;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final RImageView ivActiveCompany;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBlackMsg;

  @NonNull
  public final RImageView ivGiftCompany;

  @NonNull
  public final RImageView ivSayhiCompany;

  @NonNull
  public final LinearLayout llBlacklist;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final CustomRecyclerView rvHeader;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final View spaceCompany;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final TextView tvBlackMsg;

  @NonNull
  public final TextView tvTitleBakname;

  @NonNull
  public final TextView tvTitleUsername;

  @NonNull
  public final LinearLayout viewActiveCompany;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores the references exactly as given, with no lookup or check; only bind verifies that each
   * view exists, so calling this directly relies on the caller alone.
   */
  public ActivityAnonymousPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull VariableStateButton btCareTop, @NonNull RelativeLayout rootLayout,
      @NonNull View dividerBottom, @NonNull FrameLayout flShopContainer,
      @NonNull ImageView iconArrowLeft, @NonNull ImageView iconMore,
      @NonNull RImageView ivActiveCompany, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBlackMsg, @NonNull RImageView ivGiftCompany,
      @NonNull RImageView ivSayhiCompany, @NonNull LinearLayout llBlacklist,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlShare,
      @NonNull LinearLayout rlTitle, @NonNull CustomRecyclerView rvHeader,
      @NonNull ScrollableLayout scrollableLayout, @NonNull View spaceCompany,
      @NonNull PagerSlidingTabStrip tabs, @NonNull TextView tvBlackMsg,
      @NonNull TextView tvTitleBakname, @NonNull TextView tvTitleUsername,
      @NonNull LinearLayout viewActiveCompany, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btCareTop = btCareTop;
    this.rootLayout = rootLayout;
    this.dividerBottom = dividerBottom;
    this.flShopContainer = flShopContainer;
    this.iconArrowLeft = iconArrowLeft;
    this.iconMore = iconMore;
    this.ivActiveCompany = ivActiveCompany;
    this.ivAvatar = ivAvatar;
    this.ivBlackMsg = ivBlackMsg;
    this.ivGiftCompany = ivGiftCompany;
    this.ivSayhiCompany = ivSayhiCompany;
    this.llBlacklist = llBlacklist;
    this.rlFinish = rlFinish;
    this.rlShare = rlShare;
    this.rlTitle = rlTitle;
    this.rvHeader = rvHeader;
    this.scrollableLayout = scrollableLayout;
    this.spaceCompany = spaceCompany;
    this.tabs = tabs;
    this.tvBlackMsg = tvBlackMsg;
    this.tvTitleBakname = tvTitleBakname;
    this.tvTitleUsername = tvTitleUsername;
    this.viewActiveCompany = viewActiveCompany;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that rootLayout holds.
    return rootView;
  }

  @NonNull
  public static ActivityAnonymousPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnonymousPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while attachToRoot false
    // makes inflate return the layout's own root instead of parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_anonymous_person, parent, false);
    // Attaching is done here instead; parent must then be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnonymousPersonBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block knows which view was
    // missing when a lookup fails.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // at its end means every required view was found.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and gives null
      // when the ID is absent or the root is not a ViewGroup; a non-ViewGroup root therefore shows
      // up as this first lookup failing.
      id = R.id.bt_care_top;
      VariableStateButton btCareTop = ViewBindings.findChildViewById(rootView, id);
      if (btCareTop == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view itself; a root that is a ViewGroup but
      // not a RelativeLayout fails here with ClassCastException rather than the missing-view
      // exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.fl_shop_container;
      FrameLayout flShopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flShopContainer == null) {
        break missingId;
      }

      id = R.id.icon_arrow_left;
      ImageView iconArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowLeft == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.iv_active_company;
      RImageView ivActiveCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveCompany == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_black_msg;
      ImageView ivBlackMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackMsg == null) {
        break missingId;
      }

      id = R.id.iv_gift_company;
      RImageView ivGiftCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCompany == null) {
        break missingId;
      }

      id = R.id.iv_sayhi_company;
      RImageView ivSayhiCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivSayhiCompany == null) {
        break missingId;
      }

      id = R.id.ll_blacklist;
      LinearLayout llBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (llBlacklist == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_header;
      CustomRecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.space_company;
      View spaceCompany = ViewBindings.findChildViewById(rootView, id);
      if (spaceCompany == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_black_msg;
      TextView tvBlackMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackMsg == null) {
        break missingId;
      }

      id = R.id.tv_title_bakname;
      TextView tvTitleBakname = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBakname == null) {
        break missingId;
      }

      id = R.id.tv_title_username;
      TextView tvTitleUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUsername == null) {
        break missingId;
      }

      id = R.id.view_active_company;
      LinearLayout viewActiveCompany = ViewBindings.findChildViewById(rootView, id);
      if (viewActiveCompany == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootLayout, so both fields name the
      // same view.
      return new ActivityAnonymousPersonBinding((RelativeLayout) rootView, btCareTop, rootLayout,
          dividerBottom, flShopContainer, iconArrowLeft, iconMore, ivActiveCompany, ivAvatar,
          ivBlackMsg, ivGiftCompany, ivSayhiCompany, llBlacklist, rlFinish, rlShare, rlTitle,
          rvHeader, scrollableLayout, spaceCompany, tabs, tvBlackMsg, tvTitleBakname,
          tvTitleUsername, viewActiveCompany, viewpager);
    }
    // id still holds the value set just before the failed lookup; for example, if tabs is absent,
    // id is R.id.tabs and the message ends with id/tabs in the resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes an absent view fail at bind time rather than later at first use of a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
