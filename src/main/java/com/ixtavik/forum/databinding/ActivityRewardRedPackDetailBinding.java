/*
 * Binds the views of the activity_reward_red_pack_detail layout to typed final fields. These
 * include custom views such as BannerViewPager, NormalIndicator, MoveGroupView, AlignedImageView
 * and RRelativeLayout. Either inflate overload inflates that layout and passes its root to bind;
 * bind can also be called on a root inflated elsewhere. bind resolves 28 ids in a fixed order. It
 * either returns a binding holding every view or throws a NullPointerException naming the first id
 * it failed to find. All fields are final and set once by the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.redpacket.MoveGroupView;
import com.ixtavik.forum.wedgit.AlignedImageView;
import com.qfui.banner.indicator.NormalIndicator;
import com.qfui.banner.view.BannerViewPager;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

/**
 * Holds one reference per view of the layout. When built through bind, every field is non-null.
 */
public final class ActivityRewardRedPackDetailBinding implements ViewBinding {
  /**
   * Not found by id: this is the view handed to bind, cast to RelativeLayout. The cast throws
   * ClassCastException if the layout's root is any other type.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.banner, so the field name and the id name differ. A search for one will not
   * turn up the other.
   */
  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final NormalIndicator indicatorItemHeadline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivBrandName;

  @NonNull
  public final ImageView ivLogger;

  @NonNull
  public final AlignedImageView ivPicBg;

  @NonNull
  public final ImageView ivPicBlue;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed RelativeLayout because that is the class bind assigns from R.id.ll_body. A view of
   * another class under that id makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBody;

  @NonNull
  public final LinearLayout llBottomBody;

  @NonNull
  public final MoveGroupView moveGroupView;

  @NonNull
  public final RelativeLayout rlBrandName;

  @NonNull
  public final RRelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopBody;

  @NonNull
  public final TextView tvAwardDesc;

  @NonNull
  public final TextView tvAwardNameMiddle;

  @NonNull
  public final TextView tvBrandDesc;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvExpire;

  /**
   * A LinearLayout even though it carries the tv prefix, so TextView methods such as setText
   * cannot be called on this field.
   */
  @NonNull
  public final LinearLayout tvGoToAccount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOtherJiangli;

  @NonNull
  public final TextView tvPacketName;

  @NonNull
  public final TextView tvReplyJiangli;

  @NonNull
  public final TextView tvStoryDesc;

  @NonNull
  public final TextView tvStoryTitle;

  /**
   * Stores the views as given, without checks. Callers other than bind must make sure each
   * argument is a real, non-null view of the right type.
   */
  public ActivityRewardRedPackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerPager, @NonNull NormalIndicator indicatorItemHeadline,
      @NonNull ImageView ivBack, @NonNull ImageView ivBottom, @NonNull ImageView ivBrandName,
      @NonNull ImageView ivLogger, @NonNull AlignedImageView ivPicBg, @NonNull ImageView ivPicBlue,
      @NonNull ImageView ivShare, @NonNull RelativeLayout llBody,
      @NonNull LinearLayout llBottomBody, @NonNull MoveGroupView moveGroupView,
      @NonNull RelativeLayout rlBrandName, @NonNull RRelativeLayout rlHistory,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTopBody,
      @NonNull TextView tvAwardDesc, @NonNull TextView tvAwardNameMiddle,
      @NonNull TextView tvBrandDesc, @NonNull TextView tvBrandName, @NonNull TextView tvExpire,
      @NonNull LinearLayout tvGoToAccount, @NonNull TextView tvMoney,
      @NonNull TextView tvOtherJiangli, @NonNull TextView tvPacketName,
      @NonNull TextView tvReplyJiangli, @NonNull TextView tvStoryDesc,
      @NonNull TextView tvStoryTitle) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.indicatorItemHeadline = indicatorItemHeadline;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivBrandName = ivBrandName;
    this.ivLogger = ivLogger;
    this.ivPicBg = ivPicBg;
    this.ivPicBlue = ivPicBlue;
    this.ivShare = ivShare;
    this.llBody = llBody;
    this.llBottomBody = llBottomBody;
    this.moveGroupView = moveGroupView;
    this.rlBrandName = rlBrandName;
    this.rlHistory = rlHistory;
    this.rlTop = rlTop;
    this.rlTopBody = rlTopBody;
    this.tvAwardDesc = tvAwardDesc;
    this.tvAwardNameMiddle = tvAwardNameMiddle;
    this.tvBrandDesc = tvBrandDesc;
    this.tvBrandName = tvBrandName;
    this.tvExpire = tvExpire;
    this.tvGoToAccount = tvGoToAccount;
    this.tvMoney = tvMoney;
    this.tvOtherJiangli = tvOtherJiangli;
    this.tvPacketName = tvPacketName;
    this.tvReplyJiangli = tvReplyJiangli;
    this.tvStoryDesc = tvStoryDesc;
    this.tvStoryTitle = tvStoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardRedPackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and its root-level layout attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardRedPackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach fixed to false. The inflater then uses parent only for the
    // root's layout params and returns the layout root itself, which is what bind needs. Attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_reward_red_pack_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardRedPackDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: any null lookup breaks out of it and skips the return. Execution falls
    // through to the throw with id still set to the view that could not be found.
    missingId: {
      // The ids are searched in this fixed order, and the first one that is missing ends the
      // search. For example, if banner and indicator_item_headline are found but iv_back is not,
      // the block is left with id equal to R.id.iv_back, and the remaining 25 ids are never
      // searched.
      id = R.id.banner;
      BannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.indicator_item_headline;
      NormalIndicator indicatorItemHeadline = ViewBindings.findChildViewById(rootView, id);
      if (indicatorItemHeadline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_brand_name;
      ImageView ivBrandName = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandName == null) {
        break missingId;
      }

      id = R.id.iv_logger;
      ImageView ivLogger = ViewBindings.findChildViewById(rootView, id);
      if (ivLogger == null) {
        break missingId;
      }

      // The view found must really be an AlignedImageView. A plain ImageView under iv_pic_bg would
      // fail the implied cast of the generic lookup with ClassCastException.
      id = R.id.iv_pic_bg;
      AlignedImageView ivPicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPicBg == null) {
        break missingId;
      }

      id = R.id.iv_pic_blue;
      ImageView ivPicBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivPicBlue == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_body;
      RelativeLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_bottom_body;
      LinearLayout llBottomBody = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBody == null) {
        break missingId;
      }

      // Custom view types are fixed here, so changing the class used for move_group_view or
      // rl_history in the layout also requires changing these declared types.
      id = R.id.move_group_view;
      MoveGroupView moveGroupView = ViewBindings.findChildViewById(rootView, id);
      if (moveGroupView == null) {
        break missingId;
      }

      id = R.id.rl_brand_name;
      RelativeLayout rlBrandName = ViewBindings.findChildViewById(rootView, id);
      if (rlBrandName == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RRelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_top_body;
      RelativeLayout rlTopBody = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBody == null) {
        break missingId;
      }

      id = R.id.tv_award_desc;
      TextView tvAwardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDesc == null) {
        break missingId;
      }

      id = R.id.tv_award_name_middle;
      TextView tvAwardNameMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardNameMiddle == null) {
        break missingId;
      }

      id = R.id.tv_brand_desc;
      TextView tvBrandDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandDesc == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_go_to_account;
      LinearLayout tvGoToAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToAccount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_other_jiangli;
      TextView tvOtherJiangli = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherJiangli == null) {
        break missingId;
      }

      id = R.id.tv_packet_name;
      TextView tvPacketName = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketName == null) {
        break missingId;
      }

      id = R.id.tv_reply_jiangli;
      TextView tvReplyJiangli = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyJiangli == null) {
        break missingId;
      }

      id = R.id.tv_story_desc;
      TextView tvStoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryDesc == null) {
        break missingId;
      }

      id = R.id.tv_story_title;
      TextView tvStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryTitle == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned views. The root is cast to RelativeLayout only
      // here, after every lookup, so a missing view is reported before a wrong root type.
      return new ActivityRewardRedPackDetailBinding((RelativeLayout) rootView, bannerPager,
          indicatorItemHeadline, ivBack, ivBottom, ivBrandName, ivLogger, ivPicBg, ivPicBlue,
          ivShare, llBody, llBottomBody, moveGroupView, rlBrandName, rlHistory, rlTop, rlTopBody,
          tvAwardDesc, tvAwardNameMiddle, tvBrandDesc, tvBrandName, tvExpire, tvGoToAccount, tvMoney,
          tvOtherJiangli, tvPacketName, tvReplyJiangli, tvStoryDesc, tvStoryTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, for example ending in
    // id/iv_back. The thrown message therefore names the missing view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
