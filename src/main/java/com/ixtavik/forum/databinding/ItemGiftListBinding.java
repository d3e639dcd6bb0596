/*
 * Binds the item_gift_list layout, a RelativeLayout root with eleven child views: four images, one
 * LinearLayout and six text views. inflate creates the tree and defers to bind. bind resolves
 * every child by id in a fixed order and only then builds the binding. If a child is absent it
 * throws a NullPointerException naming the first absent id. Once built, the binding's fields never
 * change, and getRoot returns the inflated RelativeLayout.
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

public final class ItemGiftListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imvVip;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivIconNum;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvMoneyIcon;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvValue;

  /**
   * Assigns each view to its final field without validation; construction through bind ensures all
   * of them are non-null.
   */
  public ItemGiftListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imvVip, @NonNull ImageView ivGold, @NonNull ImageView ivIconNum,
      @NonNull LinearLayout llNum, @NonNull TextView tvGoldNum, @NonNull TextView tvMoneyIcon,
      @NonNull TextView tvMoneyNum, @NonNull TextView tvName, @NonNull TextView tvTextNum,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imvVip = imvVip;
    this.ivGold = ivGold;
    this.ivIconNum = ivIconNum;
    this.llNum = llNum;
    this.tvGoldNum = tvGoldNum;
    this.tvMoneyIcon = tvMoneyIcon;
    this.tvMoneyNum = tvMoneyNum;
    this.tvName = tvName;
    this.tvTextNum = tvTextNum;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the row goes
    // and the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root matching layout parameters while still
    // returning the row itself. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftListBinding bind(@NonNull View rootView) {
    int id;
    // The id variable records each id just before its lookup, so a break carries the failing id to
    // the error code after the block.
    missingId: {
      id = R.id.img_head;
      // The search covers the views below rootView, and a null result means no view in that tree
      // has img_head.
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imv_vip;
      ImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_icon_num;
      ImageView ivIconNum = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNum == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_money_icon;
      TextView tvMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyIcon == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other root type raises a
      // ClassCastException here.
      return new ItemGiftListBinding((RelativeLayout) rootView, imgHead, imvVip, ivGold, ivIconNum,
          llNum, tvGoldNum, tvMoneyIcon, tvMoneyNum, tvName, tvTextNum, tvValue);
    }
    // Converts the failing id to its resource name for the message; for example, an absent
    // tv_value yields "Missing required view with ID: " plus the name of tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
