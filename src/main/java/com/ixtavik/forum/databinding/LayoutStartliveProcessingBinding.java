/*
 * Binds the views of the layout_startlive_processing layout to typed final fields, including a
 * nested binding for the layout_top child. The inflate overloads inflate the layout and pass its
 * root to bind. bind checks each required id in turn, then wraps the layout_top view in its own
 * binding before calling the constructor. A missing id ends bind with a NullPointerException that
 * names that id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

/**
 * Holds the root twice, as rootView and rootLayout, plus one field per required child; layoutTop
 * is a binding rather than a view.
 */
public final class LayoutStartliveProcessingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View icDotBottomStartliveProcessing;

  @NonNull
  public final ImageView ivGiftBottomStartliveProcessing;

  @NonNull
  public final ImageView ivGoodsBottomStartliveProcessing;

  @NonNull
  public final ImageView ivMusicBottomStartliveProcessing;

  @NonNull
  public final ImageView ivSettingBottomStartliveProcessing;

  @NonNull
  public final ImageView ivShareBottomStartliveProcessing;

  /**
   * A binding object rather than a view; the views it holds are reached through its own fields.
   */
  @NonNull
  public final LayoutTopLookliveBinding layoutTop;

  /**
   * Filled by casting the root rather than by lookup, so through bind it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvChatBottomStartliveProcessing;

  @NonNull
  public final RLinearLayout screenWarningLayout;

  @NonNull
  public final RTextView tvBarragenumBottomStartliveProcessing;

  @NonNull
  public final TextView tvBulletinBottomStartliveProcessing;

  @NonNull
  public final TextView tvGoodsNumBottomStartliveProcessing;

  @NonNull
  public final TextView tvLikeTopStartliveProcessing;

  @NonNull
  public final TextView tvLineTopStartliveProcessing;

  @NonNull
  public final TextView tvLookTopStartliveProcessing;

  /**
   * Assigns each argument to its field without checks; bind is the path that guarantees each view
   * was found under the root.
   */
  public LayoutStartliveProcessingBinding(@NonNull RelativeLayout rootView,
      @NonNull View icDotBottomStartliveProcessing,
      @NonNull ImageView ivGiftBottomStartliveProcessing,
      @NonNull ImageView ivGoodsBottomStartliveProcessing,
      @NonNull ImageView ivMusicBottomStartliveProcessing,
      @NonNull ImageView ivSettingBottomStartliveProcessing,
      @NonNull ImageView ivShareBottomStartliveProcessing,
      @NonNull LayoutTopLookliveBinding layoutTop, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView rvChatBottomStartliveProcessing,
      @NonNull RLinearLayout screenWarningLayout,
      @NonNull RTextView tvBarragenumBottomStartliveProcessing,
      @NonNull TextView tvBulletinBottomStartliveProcessing,
      @NonNull TextView tvGoodsNumBottomStartliveProcessing,
      @NonNull TextView tvLikeTopStartliveProcessing,
      @NonNull TextView tvLineTopStartliveProcessing,
      @NonNull TextView tvLookTopStartliveProcessing) {
    this.rootView = rootView;
    this.icDotBottomStartliveProcessing = icDotBottomStartliveProcessing;
    this.ivGiftBottomStartliveProcessing = ivGiftBottomStartliveProcessing;
    this.ivGoodsBottomStartliveProcessing = ivGoodsBottomStartliveProcessing;
    this.ivMusicBottomStartliveProcessing = ivMusicBottomStartliveProcessing;
    this.ivSettingBottomStartliveProcessing = ivSettingBottomStartliveProcessing;
    this.ivShareBottomStartliveProcessing = ivShareBottomStartliveProcessing;
    this.layoutTop = layoutTop;
    this.rootLayout = rootLayout;
    this.rvChatBottomStartliveProcessing = rvChatBottomStartliveProcessing;
    this.screenWarningLayout = screenWarningLayout;
    this.tvBarragenumBottomStartliveProcessing = tvBarragenumBottomStartliveProcessing;
    this.tvBulletinBottomStartliveProcessing = tvBulletinBottomStartliveProcessing;
    this.tvGoodsNumBottomStartliveProcessing = tvGoodsNumBottomStartliveProcessing;
    this.tvLikeTopStartliveProcessing = tvLikeTopStartliveProcessing;
    this.tvLineTopStartliveProcessing = tvLineTopStartliveProcessing;
    this.tvLookTopStartliveProcessing = tvLookTopStartliveProcessing;
  }

  /**
   * Returns the root as a RelativeLayout, so callers using RelativeLayout members need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: with no parent, the root's XML layout size attributes are not applied as
   * LayoutParams.
   */
  @NonNull
  public static LayoutStartliveProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartliveProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated root itself, which bind needs.
    // With true, it would return parent instead.
    View root = inflater.inflate(R.layout.layout_startlive_processing, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed sequence, and the first one that is null decides which id the
   * exception names; later ids are not searched. For example, if every view up to iv_share is
   * found but layout_top is missing, the message names layout_top.
   */
  @NonNull
  public static LayoutStartliveProcessingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.ic_dot_bottom_startlive_processing;
      // findChildViewById searches rootView's descendants and returns null when none matches. A
      // view of a different class under the id fails the cast on assignment with a
      // ClassCastException.
      View icDotBottomStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (icDotBottomStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.iv_gift_bottom_startlive_processing;
      ImageView ivGiftBottomStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBottomStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.iv_goods_bottom_startlive_processing;
      ImageView ivGoodsBottomStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBottomStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.iv_music_bottom_startlive_processing;
      ImageView ivMusicBottomStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicBottomStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.iv_setting_bottom_startlive_processing;
      ImageView ivSettingBottomStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingBottomStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.iv_share_bottom_startlive_processing;
      ImageView ivShareBottomStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBottomStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Fetched as a plain View first, so only its presence is checked in this block before it is
      // wrapped.
      View layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }
      // Any exception from LayoutTopLookliveBinding.bind propagates out of this method unchanged,
      // because nothing here catches it, and it does not go through the missingId throw.
      LayoutTopLookliveBinding layoutTop = LayoutTopLookliveBinding.bind(layoutTopView);

      // The root is never matched by findChildViewById, so it is cast directly; a root that is not
      // a RelativeLayout fails here with a ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_chat_bottom_startlive_processing;
      RecyclerView rvChatBottomStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (rvChatBottomStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.screen_warning_layout;
      RLinearLayout screenWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenWarningLayout == null) {
        break missingId;
      }

      id = R.id.tv_barragenum_bottom_startlive_processing;
      RTextView tvBarragenumBottomStartliveProcessing =
          ViewBindings.findChildViewById(rootView, id);
      if (tvBarragenumBottomStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.tv_bulletin_bottom_startlive_processing;
      TextView tvBulletinBottomStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletinBottomStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.tv_goods_num_bottom_startlive_processing;
      TextView tvGoodsNumBottomStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumBottomStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.tv_like_top_startlive_processing;
      TextView tvLikeTopStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTopStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.tv_line_top_startlive_processing;
      TextView tvLineTopStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTopStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.tv_look_top_startlive_processing;
      TextView tvLookTopStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvLookTopStartliveProcessing == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters one for one, because views of
      // the same type would compile in swapped positions.
      return new LayoutStartliveProcessingBinding((RelativeLayout) rootView,
          icDotBottomStartliveProcessing, ivGiftBottomStartliveProcessing,
          ivGoodsBottomStartliveProcessing, ivMusicBottomStartliveProcessing,
          ivSettingBottomStartliveProcessing, ivShareBottomStartliveProcessing, layoutTop,
          rootLayout, rvChatBottomStartliveProcessing, screenWarningLayout,
          tvBarragenumBottomStartliveProcessing, tvBulletinBottomStartliveProcessing,
          tvGoodsNumBottomStartliveProcessing, tvLikeTopStartliveProcessing,
          tvLineTopStartliveProcessing, tvLookTopStartliveProcessing);
    }
    // getResourceName resolves id, still set to the failed lookup, to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
