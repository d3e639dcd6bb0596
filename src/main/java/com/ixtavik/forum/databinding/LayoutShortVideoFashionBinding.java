/*
 * Holds the views of the fashion-style short video item: avatar, username, content, cover, video
 * icon, address row and like area. inflate builds the tree from layout_short_video_fashion and
 * hands the root to bind. bind requires twelve child views, looks them up in a fixed order and
 * throws with the resource name of the first one absent. The root must be a LinearLayout, and it
 * is cast only after every lookup succeeds.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

/**
 * 短视频
 */
public final class LayoutShortVideoFashionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDing;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivLayer;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Address row of the qfui RLinearLayout type; the fresh binding uses the same type for it.
   */
  @NonNull
  public final RLinearLayout llAddr;

  @NonNull
  public final ImageView rivCover;

  /**
   * The like area uses RRelativeLayout here, whereas rl_like in the fresh binding is a plain
   * RelativeLayout.
   */
  @NonNull
  public final RRelativeLayout rlLike;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvUsername;

  public LayoutShortVideoFashionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvLike, @NonNull ImageView ivAvatar, @NonNull ImageView ivDing,
      @NonNull View ivLayer, @NonNull ImageView ivVideo, @NonNull RLinearLayout llAddr,
      @NonNull ImageView rivCover, @NonNull RRelativeLayout rlLike, @NonNull TextView tvAddr,
      @NonNull TextView tvContent, @NonNull TextView tvLikeNum, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imvLike = imvLike;
    this.ivAvatar = ivAvatar;
    this.ivDing = ivDing;
    this.ivLayer = ivLayer;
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
  public static LayoutShortVideoFashionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortVideoFashionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_short_video_fashion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortVideoFashionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it holds the first missing view. For
    // example, a missing iv_layer stops the search before iv_video, and the message ends in
    // "id/iv_layer".
    missingId: {
      // 喜欢
      id = R.id.imv_like;
      // The generic return is cast to the declared local type, so a view with the right ID but the
      // wrong class throws ClassCastException rather than taking the break.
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

      id = R.id.iv_ding;
      ImageView ivDing = ViewBindings.findChildViewById(rootView, id);
      if (ivDing == null) {
        break missingId;
      }

      // 图层
      id = R.id.iv_layer;
      // The result is assigned as plain View, so any view with this ID is accepted without a
      // narrowing cast.
      View ivLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer == null) {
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
      RRelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only here, after all twelve lookups, so a non-LinearLayout root fails
      // last.
      return new LayoutShortVideoFashionBinding((LinearLayout) rootView, imvLike, ivAvatar, ivDing,
          ivLayer, ivVideo, llAddr, rivCover, rlLike, tvAddr, tvContent, tvLikeNum, tvUsername);
    }
    // The name comes from the saved id via getResourceName, in "package:id/name" form, and is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
