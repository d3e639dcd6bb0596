/*
 * Collects the views of the item_rank_header layout: three sets of views tagged no1, no2 and no3,
 * each with an image plus follow and title texts, along with frame and linear containers. inflate
 * creates the tree from the layout resource and gives its root to bind. bind resolves all thirteen
 * child IDs one by one and returns a holder whose final fields expose them along with the
 * RelativeLayout root. Any missing child aborts binding with an exception that names it, so a
 * partly matching layout never yields a holder.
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

import com.ixtavik.forum.R;

public final class ItemRankHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object that bind received.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNo1;

  @NonNull
  public final FrameLayout flUserHead2;

  @NonNull
  public final ImageView ivNo1;

  @NonNull
  public final ImageView ivNo2;

  @NonNull
  public final ImageView ivNo3;

  @NonNull
  public final LinearLayout llNo2;

  @NonNull
  public final LinearLayout llNo3;

  @NonNull
  public final TextView tvNo1Follow;

  @NonNull
  public final TextView tvNo1Title;

  @NonNull
  public final TextView tvNo2Follow;

  @NonNull
  public final TextView tvNo2Title;

  @NonNull
  public final TextView tvNo3Follow;

  @NonNull
  public final TextView tvNo3Title;

  /**
   * Takes views that are already resolved. bind calls this constructor only after every lookup has
   * succeeded, and the constructor does no lookups or checks of its own.
   */
  public ItemRankHeaderBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flNo1,
      @NonNull FrameLayout flUserHead2, @NonNull ImageView ivNo1, @NonNull ImageView ivNo2,
      @NonNull ImageView ivNo3, @NonNull LinearLayout llNo2, @NonNull LinearLayout llNo3,
      @NonNull TextView tvNo1Follow, @NonNull TextView tvNo1Title, @NonNull TextView tvNo2Follow,
      @NonNull TextView tvNo2Title, @NonNull TextView tvNo3Follow, @NonNull TextView tvNo3Title) {
    this.rootView = rootView;
    this.flNo1 = flNo1;
    this.flUserHead2 = flUserHead2;
    this.ivNo1 = ivNo1;
    this.ivNo2 = ivNo2;
    this.ivNo3 = ivNo3;
    this.llNo2 = llNo2;
    this.llNo3 = llNo3;
    this.tvNo1Follow = tvNo1Follow;
    this.tvNo1Title = tvNo1Title;
    this.tvNo2Follow = tvNo2Follow;
    this.tvNo2Title = tvNo2Title;
    this.tvNo3Follow = tvNo3Follow;
    this.tvNo3Title = tvNo3Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params, so the layout_ attributes on the
    // layout's root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here is only a source of layout params. Adding the view happens afterwards, so
    // bind receives the new root rather than the parent. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_rank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump with break to one shared error path, while
    // the success path returns from inside the block.
    missingId: {
      id = R.id.fl_no1;
      FrameLayout flNo1 = ViewBindings.findChildViewById(rootView, id);
      if (flNo1 == null) {
        break missingId;
      }

      id = R.id.fl_user_head2;
      FrameLayout flUserHead2 = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead2 == null) {
        break missingId;
      }

      id = R.id.iv_no1;
      ImageView ivNo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNo1 == null) {
        break missingId;
      }

      id = R.id.iv_no2;
      ImageView ivNo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNo2 == null) {
        break missingId;
      }

      id = R.id.iv_no3;
      ImageView ivNo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNo3 == null) {
        break missingId;
      }

      id = R.id.ll_no2;
      LinearLayout llNo2 = ViewBindings.findChildViewById(rootView, id);
      if (llNo2 == null) {
        break missingId;
      }

      id = R.id.ll_no3;
      LinearLayout llNo3 = ViewBindings.findChildViewById(rootView, id);
      if (llNo3 == null) {
        break missingId;
      }

      id = R.id.tv_no1_follow;
      TextView tvNo1Follow = ViewBindings.findChildViewById(rootView, id);
      if (tvNo1Follow == null) {
        break missingId;
      }

      id = R.id.tv_no1_title;
      TextView tvNo1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvNo1Title == null) {
        break missingId;
      }

      id = R.id.tv_no2_follow;
      TextView tvNo2Follow = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2Follow == null) {
        break missingId;
      }

      id = R.id.tv_no2_title;
      TextView tvNo2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2Title == null) {
        break missingId;
      }

      id = R.id.tv_no3_follow;
      TextView tvNo3Follow = ViewBindings.findChildViewById(rootView, id);
      if (tvNo3Follow == null) {
        break missingId;
      }

      id = R.id.tv_no3_title;
      TextView tvNo3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvNo3Title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded. The root is cast, so a root that is
      // not a RelativeLayout throws ClassCastException.
      return new ItemRankHeaderBinding((RelativeLayout) rootView, flNo1, flUserHead2, ivNo1, ivNo2,
          ivNo3, llNo2, llNo3, tvNo1Follow, tvNo1Title, tvNo2Follow, tvNo2Title, tvNo3Follow,
          tvNo3Title);
    }
    // id still holds the lookup that failed. For example, a layout lacking iv_no3 reports iv_no3
    // even if later views are also missing, because the search stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
