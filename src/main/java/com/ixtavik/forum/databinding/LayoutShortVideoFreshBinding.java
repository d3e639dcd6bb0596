/*
 * Holds the views of the "fresh" short video item: avatar, username, content, cover, video icon,
 * address row and like area. inflate builds the tree from layout_short_video_fresh and passes the
 * root to bind. bind requires ten child views in a fixed order and throws with the resource name
 * of the first one absent. It matches the fashion binding without iv_ding and iv_layer, and uses a
 * plain RelativeLayout for the like area.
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
import com.qianfanyun.qfui.rlayout.RLinearLayout;

/**
 * 短视频 - 新鲜事 - Fresh
 */
public final class LayoutShortVideoFreshBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RLinearLayout llAddr;

  /**
   * Cover typed as plain ImageView, so any ImageView subclass with this ID is accepted.
   */
  @NonNull
  public final ImageView rivCover;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvUsername;

  public LayoutShortVideoFreshBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvLike,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivVideo, @NonNull RLinearLayout llAddr,
      @NonNull ImageView rivCover, @NonNull RelativeLayout rlLike, @NonNull TextView tvAddr,
      @NonNull TextView tvContent, @NonNull TextView tvLikeNum, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imvLike = imvLike;
    this.ivAvatar = ivAvatar;
    this.ivVideo = ivVideo;
    this.llAddr = llAddr;
    this.rivCover = rivCover;
    this.rlLike = rlLike;
    this.tvAddr = tvAddr;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortVideoFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortVideoFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_short_video_fresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortVideoFreshBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break leaves id naming the missing view.
    // For example, if ll_addr is absent, riv_cover and later views are never searched and the
    // message ends in "id/ll_addr".
    missingId: {
      // 喜欢
      id = R.id.imv_like;
      // findChildViewById searches under rootView, not the root itself; a null result means no
      // view with that ID was found there.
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

      // 视频图标
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // 地址
      id = R.id.ll_addr;
      RLinearLayout llAddr = ViewBindings.findChildViewById(rootView, id);
      if (llAddr == null) {
        break missingId;
      }

      // 封面图
      id = R.id.riv_cover;
      ImageView rivCover = ViewBindings.findChildViewById(rootView, id);
      if (rivCover == null) {
        break missingId;
      }

      // 喜欢
      id = R.id.rl_like;
      // The generic result is cast to RelativeLayout on assignment, so a view with this ID but
      // another class throws ClassCastException here instead of breaking.
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      // 地址
      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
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

      // The LinearLayout cast is the last check, so a wrong root type shows up as
      // ClassCastException only when all ten views exist.
      return new LayoutShortVideoFreshBinding((LinearLayout) rootView, imvLike, ivAvatar, ivVideo,
          llAddr, rivCover, rlLike, tvAddr, tvContent, tvLikeNum, tvUsername);
    }
    // getResourceName converts the saved id into a "package:id/name" string, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
