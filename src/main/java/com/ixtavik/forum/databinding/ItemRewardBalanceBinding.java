/*
 * Gives typed access to the item_reward_balance layout, which has a RelativeLayout root holding
 * two image views and four text views. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up the six children in order, throws on the first one that is absent,
 * and otherwise builds the binding. The root appears twice, as rootView and rootLayout, and bind
 * fills both with the same instance.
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

public final class ItemRewardBalanceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imvVip;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public ItemRewardBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView imvVip, @NonNull ImageView ivHeader,
      @NonNull TextView tvContent, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.imvVip = imvVip;
    this.ivHeader = ivHeader;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given layout params from a container nor attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the view is added to it directly
    // below.
    View root = inflater.inflate(R.layout.item_reward_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Casting first means a root that is not a RelativeLayout fails before any lookup is made.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.imv_vip;
      ImageView imvVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_time is the last check, so reaching the return means all six children were found.
      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRewardBalanceBinding((RelativeLayout) rootView, rootLayout, imvVip, ivHeader,
          tvContent, tvMoney, tvName, tvTime);
    }
    // id holds the first absent child. If imv_vip and tv_money were both missing, only imv_vip is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
