/*
 * Holds direct references to the views of the item_first layout, so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated view straight to bind. bind looks up all
 * fifteen child views by id in a fixed order and builds the instance only when every one is found.
 * The first absent view stops the search and raises a NullPointerException naming it. The root
 * must be a LinearLayout, since bind casts it to one.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemFirstBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llOldYear;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llZanOperation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHotScore;

  @NonNull
  public final TextView tvLikeName;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOldYear;

  @NonNull
  public final TextView tvReadNum;

  /**
   * Only copies the given references and checks nothing itself; the checks that each view exists
   * happen in bind before this constructor is reached.
   */
  public ItemFirstBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flImage,
      @NonNull ImageView ivImage, @NonNull ImageView ivLike, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llOldYear, @NonNull LinearLayout llSecond,
      @NonNull LinearLayout llZanOperation, @NonNull TextView tvContent, @NonNull TextView tvDay,
      @NonNull TextView tvHotScore, @NonNull TextView tvLikeName, @NonNull TextView tvMonth,
      @NonNull TextView tvOldYear, @NonNull TextView tvReadNum) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.llFirst = llFirst;
    this.llNum = llNum;
    this.llOldYear = llOldYear;
    this.llSecond = llSecond;
    this.llZanOperation = llZanOperation;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvHotScore = tvHotScore;
    this.tvLikeName = tvLikeName;
    this.tvMonth = tvMonth;
    this.tvOldYear = tvOldYear;
    this.tvReadNum = tvReadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters here, and
    // attaching is left to addView below. A true attachToParent therefore needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break out of the block it still holds the id
    // of the view that was not found.
    int id;
    // Lookups run in this fixed order, so if several views are absent only the first of them is
    // reported, e.g. with both tv_day and tv_month missing the error names tv_day.
    missingId: {
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_old_year;
      LinearLayout llOldYear = ViewBindings.findChildViewById(rootView, id);
      if (llOldYear == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_zan_operation;
      LinearLayout llZanOperation = ViewBindings.findChildViewById(rootView, id);
      if (llZanOperation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hot_score;
      TextView tvHotScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHotScore == null) {
        break missingId;
      }

      id = R.id.tv_like_name;
      TextView tvLikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeName == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_old_year;
      TextView tvOldYear = ViewBindings.findChildViewById(rootView, id);
      if (tvOldYear == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ItemFirstBinding((LinearLayout) rootView, flImage, ivImage, ivLike, llFirst, llNum,
          llOldYear, llSecond, llZanOperation, tvContent, tvDay, tvHotScore, tvLikeName, tvMonth,
          tvOldYear, tvReadNum);
    }
    // Turns the numeric id into its resource name, so a missing tv_day gives a message ending in
    // id/tv_day instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
