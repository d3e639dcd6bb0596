/*
 * Binds the views of the item_pai_friend_recommend layout to typed final fields: a LinearLayout
 * root and fourteen required descendants found by id. Callers either use inflate, which builds the
 * tree and hands its root to bind, or pass an already inflated root straight to bind. bind
 * resolves every child before the constructor runs, so an instance it returns never holds a null
 * field, and a missing child ends in an exception instead.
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
import com.qianfanyun.base.wedgit.AspectRatioImageView;

public final class ItemPaiFriendRecommendBinding implements ViewBinding {
  /**
   * getRoot returns this same instance, and bind fills it by casting the view it was given, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvPlay;

  /**
   * Declared as AspectRatioImageView, so the generic lookup in bind is cast to that subtype, and a
   * plain ImageView under iv_image would throw ClassCastException there.
   */
  @NonNull
  public final AspectRatioImageView ivImage;

  @NonNull
  public final ImageView ivLikeNum;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llShape;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final ImageView smvHi;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaiLikeNum;

  @NonNull
  public final TextView tvRank;

  /**
   * Stores the references as given, with no checks; only bind ensures they are non-null and come
   * from one inflated tree.
   */
  public ItemPaiFriendRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvPlay, @NonNull AspectRatioImageView ivImage,
      @NonNull ImageView ivLikeNum, @NonNull ImageView ivVoice, @NonNull View line,
      @NonNull LinearLayout llShape, @NonNull RelativeLayout rlImage, @NonNull ImageView smvHi,
      @NonNull TextView tvAge, @NonNull TextView tvHeight, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvPaiLikeNum, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.imvPlay = imvPlay;
    this.ivImage = ivImage;
    this.ivLikeNum = ivLikeNum;
    this.ivVoice = ivVoice;
    this.line = line;
    this.llShape = llShape;
    this.rlImage = rlImage;
    this.smvHi = smvHi;
    this.tvAge = tvAge;
    this.tvHeight = tvHeight;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPaiLikeNum = tvPaiLikeNum;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * attaches it somewhere.
   */
  @NonNull
  public static ItemPaiFriendRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiFriendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which
    // bind needs; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.item_pai_friend_recommend, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiFriendRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Order decides the error: if iv_voice and tv_rank were both absent, the break at iv_voice
      // fires first and only iv_voice is named.
      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AspectRatioImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like_num;
      ImageView ivLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeNum == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_shape;
      LinearLayout llShape = ViewBindings.findChildViewById(rootView, id);
      if (llShape == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.smv_hi;
      ImageView smvHi = ViewBindings.findChildViewById(rootView, id);
      if (smvHi == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pai_like_num;
      TextView tvPaiLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The root cast runs only after all fourteen lookups succeed, and it throws
      // ClassCastException if the view passed in is not a LinearLayout.
      return new ItemPaiFriendRecommendBinding((LinearLayout) rootView, imvPlay, ivImage, ivLikeNum,
          ivVoice, line, llShape, rlImage, smvHi, tvAge, tvHeight, tvLocation, tvName, tvPaiLikeNum,
          tvRank);
    }
    // Reached only through a break, with id still holding the failed lookup; a layout without
    // tv_age leaves id at R.id.tv_age, which getResourceName turns into a package:id/tv_age style
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
