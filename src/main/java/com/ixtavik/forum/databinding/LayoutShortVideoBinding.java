/*
 * Holds the views of a short video item layout: cover, user row, like area, ad label, content text
 * and duration. inflate builds the tree from layout_short_video and passes the root to bind. bind
 * looks up fourteen child views by ID in a fixed order and stops at the first one absent, throwing
 * with its resource name. The root must be a ConstraintLayout, and it is cast only after every
 * lookup succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qianfanyun.qfui.rlayout.RImageView;

/**
 * 短视频
 */
public final class LayoutShortVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by ID cl_cover; it is a child view, separate from the root layout.
   */
  @NonNull
  public final ConstraintLayout coverLayout;

  /**
   * The guideline is a view in the tree, so it is looked up and required just like the visible
   * children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RoundedImageView imvBottomBg;

  @NonNull
  public final ImageView imvFriend;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Cover image of the qfui rlayout RImageView type, unlike the plain ImageView covers in the
   * fashion and fresh bindings.
   */
  @NonNull
  public final RImageView rivCover;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVideoTime;

  public LayoutShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverLayout,
      @NonNull Guideline guideline, @NonNull RoundedImageView imvBottomBg,
      @NonNull ImageView imvFriend, @NonNull ImageView imvLike, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llUser, @NonNull RImageView rivCover, @NonNull RelativeLayout rlLike,
      @NonNull TextView tvAd, @NonNull TextView tvContent, @NonNull TextView tvLikeNum,
      @NonNull TextView tvUsername, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.coverLayout = coverLayout;
    this.guideline = guideline;
    this.imvBottomBg = imvBottomBg;
    this.imvFriend = imvFriend;
    this.imvLike = imvLike;
    this.ivAvatar = ivAvatar;
    this.llUser = llUser;
    this.rivCover = rivCover;
    this.rlLike = rlLike;
    this.tvAd = tvAd;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvUsername = tvUsername;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so parent only supplies layout params. Attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so breaking out leaves id at the failing view. For
    // example, if tv_ad is missing, id is R.id.tv_ad and tv_content onward are never searched.
    missingId: {
      // 封面
      id = R.id.cl_cover;
      // findChildViewById searches beneath rootView, not rootView itself. It returns null when
      // nothing matches, which leads to the break.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // 指导线
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // 底部背景
      id = R.id.imv_bottom_bg;
      // The generic result is cast to the declared local type, so a view with this ID but another
      // class throws ClassCastException here rather than breaking.
      RoundedImageView imvBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBottomBg == null) {
        break missingId;
      }

      // 好友
      id = R.id.imv_friend;
      ImageView imvFriend = ViewBindings.findChildViewById(rootView, id);
      if (imvFriend == null) {
        break missingId;
      }

      // 喜欢
      id = R.id.imv_like;
      ImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      // 头像
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // 用户 - User
      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      // 封面
      id = R.id.riv_cover;
      RImageView rivCover = ViewBindings.findChildViewById(rootView, id);
      if (rivCover == null) {
        break missingId;
      }

      // 喜欢
      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      // 广告
      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      // 内容
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // 喜欢多少
      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // 用户名
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // 视频时长
      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type throws ClassCastException only
      // after all fourteen views were found.
      return new LayoutShortVideoBinding((ConstraintLayout) rootView, content, guideline,
          imvBottomBg, imvFriend, imvLike, ivAvatar, llUser, rivCover, rlLike, tvAd, tvContent,
          tvLikeNum, tvUsername, tvVideoTime);
    }
    // getResourceName turns the saved id into a "package:id/name" string for the message. For
    // example, the message ends in "id/tv_video_time" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
