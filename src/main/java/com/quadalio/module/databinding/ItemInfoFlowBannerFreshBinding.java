/*
 * Gives typed access to a feed item whose ConstraintLayout root holds a banner image, a video
 * view, a play icon, a duration text and three included sub-layouts, each wrapped in its own
 * binding class. inflate builds the tree from R.layout.item_info_flow_banner_fresh and passes it
 * to bind. bind looks up each child in a fixed order and either returns a fully filled binding or
 * throws naming the first id it could not find. Every field is set once in the constructor and
 * never reassigned.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.base.databinding.InfoFlowBottomLeftBinding;
import com.wangjing.base.databinding.InfoFlowBottomRightBinding;
import com.wangjing.base.databinding.InfoFlowTitleBinding;

public final class ItemInfoFlowBannerFreshBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvPlay;

  /**
   * These three fields hold bindings of included layouts, not raw views; the child views inside
   * each include are reached through these objects.
   */
  @NonNull
  public final InfoFlowBottomLeftBinding layoutBottomLeft;

  @NonNull
  public final InfoFlowBottomRightBinding layoutBottomRight;

  @NonNull
  public final InfoFlowTitleBinding layoutTitle;

  @NonNull
  public final RImageView sdvBanner;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final AliyunRenderView video;

  /**
   * Takes every view already resolved; bind is the path that checks each one exists before calling
   * this.
   */
  public ItemInfoFlowBannerFreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvPlay, @NonNull InfoFlowBottomLeftBinding layoutBottomLeft,
      @NonNull InfoFlowBottomRightBinding layoutBottomRight,
      @NonNull InfoFlowTitleBinding layoutTitle, @NonNull RImageView sdvBanner,
      @NonNull TextView tvVideoTime, @NonNull AliyunRenderView video) {
    this.rootView = rootView;
    this.imvPlay = imvPlay;
    this.layoutBottomLeft = layoutBottomLeft;
    this.layoutBottomRight = layoutBottomRight;
    this.layoutTitle = layoutTitle;
    this.sdvBanner = sdvBanner;
    this.tvVideoTime = tvVideoTime;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowBannerFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowBannerFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can use its layout parameters; attachToRoot stays
    // false and adding is done by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_info_flow_banner_fresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowBannerFreshBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the id
    // that failed. For example, with imv_play present but layout_bottom_left absent, the message
    // names layout_bottom_left and later views are never searched.
    missingId: {
      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.layout_bottom_left;
      View layoutBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLeft == null) {
        break missingId;
      }
      // The include's root is found as a plain View and handed to that sub-binding's bind, which
      // does its own lookups inside that subtree and can throw on its own.
      InfoFlowBottomLeftBinding binding_layoutBottomLeft = InfoFlowBottomLeftBinding.bind(layoutBottomLeft);

      id = R.id.layout_bottom_right;
      View layoutBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomRight == null) {
        break missingId;
      }
      InfoFlowBottomRightBinding binding_layoutBottomRight = InfoFlowBottomRightBinding.bind(layoutBottomRight);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      InfoFlowTitleBinding binding_layoutTitle = InfoFlowTitleBinding.bind(layoutTitle);

      id = R.id.sdv_banner;
      RImageView sdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdvBanner == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.video;
      AliyunRenderView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's root to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ItemInfoFlowBannerFreshBinding((ConstraintLayout) rootView, imvPlay,
          binding_layoutBottomLeft, binding_layoutBottomRight, binding_layoutTitle, sdvBanner,
          tvVideoTime, video);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
