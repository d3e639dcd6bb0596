/*
 * Binds the item_bounty_item layout, a RelativeLayout root with seven required children: an arrow
 * ImageView, a LinearLayout and five TextViews. The inflate overloads create the tree unattached,
 * add it to a parent only when asked, and pass the root to bind. bind finds each child by ID in
 * field order and throws a NullPointerException naming the first one it cannot find. Construction
 * happens only after all seven lookups succeed.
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

public final class ItemBountyItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five consecutive parameters are TextViews, so passing two of them in the wrong order compiles
   * but leaves the fields bound to the wrong views.
   */
  public ItemBountyItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llTop, @NonNull TextView tvBalance, @NonNull TextView tvDate,
      @NonNull TextView tvPrice, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llTop = llTop;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBountyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBountyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; only the explicit addView below does, and only
    // when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_bounty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBountyItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      // Each lookup searches the subtrees under rootView's direct children. A null result breaks
      // out at once, so the error always names the earliest missing ID, here iv_arrow before
      // ll_top and the rest.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root element, otherwise it throws ClassCastException after
      // all lookups have passed.
      return new ItemBountyItemBinding((RelativeLayout) rootView, ivArrow, llTop, tvBalance, tvDate,
          tvPrice, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
