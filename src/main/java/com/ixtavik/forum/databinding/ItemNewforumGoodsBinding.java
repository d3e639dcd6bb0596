/*
 * Holds direct references to the views of the item_newforum_goods layout so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind resolves seven
 * child views by ID and builds the binding only when every one is present; otherwise it throws.
 * The instance fields are final and set once in the constructor, so a binding always refers to the
 * same views. getRoot returns the tree's outer RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNewforumGoodsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final RelativeLayout rlGoodsContent;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RoundedImageView sdvImage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores its arguments. bind is the path that checks each view exists before calling here,
   * so a direct caller must supply non-null views itself.
   */
  public ItemNewforumGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
      @NonNull RelativeLayout rlChoose, @NonNull RelativeLayout rlGoodsContent,
      @NonNull RelativeLayout rlImage, @NonNull RoundedImageView sdvImage,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.rlChoose = rlChoose;
    this.rlGoodsContent = rlGoodsContent;
    this.rlImage = rlImage;
    this.sdvImage = sdvImage;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewforumGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewforumGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters while attaching stays false here, so bind always
    // receives the layout's own root. Attaching happens separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_newforum_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewforumGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path. id
    // is reassigned before each lookup, so after a break it holds the ID that failed. For example,
    // if tv_price is absent, id equals R.id.tv_price and the message names that entry.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.rl_choose;
      RelativeLayout rlChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.rl_goods_content;
      RelativeLayout rlGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsContent == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      RoundedImageView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; a different root type throws
      // ClassCastException here even when all seven children exist.
      return new ItemNewforumGoodsBinding((RelativeLayout) rootView, ivChoose, rlChoose,
          rlGoodsContent, rlImage, sdvImage, tvPrice, tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, giving a readable
    // message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
