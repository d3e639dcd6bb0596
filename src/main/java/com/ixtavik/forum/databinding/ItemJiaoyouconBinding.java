/*
 * Wraps the item_jiaoyoucon layout: a LinearLayout root with four image views, an RLinearLayout
 * and two text views, all exposed as final fields. Both inflate overloads inflate the layout and
 * pass it to bind, which finds the seven children by id in a fixed order and either builds the
 * binding or throws naming the first one absent. The fields are set once in the constructor and no
 * method here searches the view tree again.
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

public final class ItemJiaoyouconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHiItemJiaoyou;

  @NonNull
  public final ImageView ivItemJiaoyou;

  @NonNull
  public final ImageView ivPayvipItemJiaoyou;

  @NonNull
  public final ImageView ivVipItemJiaoyou;

  @NonNull
  public final RLinearLayout llLineItemJiaoyou;

  @NonNull
  public final TextView tvInfoItemJiaoyou;

  @NonNull
  public final TextView tvNameItemJiaoyou;

  /**
   * The constructor does no checks of its own; bind is what ensures every argument it passes is
   * non-null.
   */
  public ItemJiaoyouconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHiItemJiaoyou, @NonNull ImageView ivItemJiaoyou,
      @NonNull ImageView ivPayvipItemJiaoyou, @NonNull ImageView ivVipItemJiaoyou,
      @NonNull RLinearLayout llLineItemJiaoyou, @NonNull TextView tvInfoItemJiaoyou,
      @NonNull TextView tvNameItemJiaoyou) {
    this.rootView = rootView;
    this.ivHiItemJiaoyou = ivHiItemJiaoyou;
    this.ivItemJiaoyou = ivItemJiaoyou;
    this.ivPayvipItemJiaoyou = ivPayvipItemJiaoyou;
    this.ivVipItemJiaoyou = ivVipItemJiaoyou;
    this.llLineItemJiaoyou = llLineItemJiaoyou;
    this.tvInfoItemJiaoyou = tvInfoItemJiaoyou;
    this.tvNameItemJiaoyou = tvNameItemJiaoyou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiaoyouconBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root's own
    // layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiaoyouconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jiaoyoucon, parent, false);
    // Attaching happens here rather than in inflate so bind always receives the inflated root
    // instead of the parent; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiaoyouconBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Order matters only for the error: with iv_vip_item_jiaoyou and tv_name_item_jiaoyou both
      // missing, the search stops at iv_vip_item_jiaoyou and that is the name reported.
      id = R.id.iv_hi_item_jiaoyou;
      ImageView ivHiItemJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (ivHiItemJiaoyou == null) {
        break missingId;
      }

      id = R.id.iv_item_jiaoyou;
      ImageView ivItemJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (ivItemJiaoyou == null) {
        break missingId;
      }

      id = R.id.iv_payvip_item_jiaoyou;
      ImageView ivPayvipItemJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (ivPayvipItemJiaoyou == null) {
        break missingId;
      }

      id = R.id.iv_vip_item_jiaoyou;
      ImageView ivVipItemJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (ivVipItemJiaoyou == null) {
        break missingId;
      }

      id = R.id.ll_line_item_jiaoyou;
      // findChildViewById is generic, so the RLinearLayout type is enforced by this assignment; a
      // view of another class under this id throws ClassCastException here rather than breaking
      // out.
      RLinearLayout llLineItemJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (llLineItemJiaoyou == null) {
        break missingId;
      }

      id = R.id.tv_info_item_jiaoyou;
      TextView tvInfoItemJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoItemJiaoyou == null) {
        break missingId;
      }

      id = R.id.tv_name_item_jiaoyou;
      TextView tvNameItemJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemJiaoyou == null) {
        break missingId;
      }

      return new ItemJiaoyouconBinding((LinearLayout) rootView, ivHiItemJiaoyou, ivItemJiaoyou,
          ivPayvipItemJiaoyou, ivVipItemJiaoyou, llLineItemJiaoyou, tvInfoItemJiaoyou,
          tvNameItemJiaoyou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
