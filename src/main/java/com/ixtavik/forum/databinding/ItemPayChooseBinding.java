/*
 * Wraps the item_pay_choose layout, exposing nineteen child views (seven ImageViews, one
 * LinearLayout, four RelativeLayouts and seven TextViews) as typed fields beside the root. inflate
 * builds the root and passes it to bind, which resolves each child by id in a fixed order and
 * throws on the first that is absent. The fields are final references set once in the constructor;
 * the class keeps no other state.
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

public final class ItemPayChooseBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of item_pay_choose. bind casts the passed root to this type only
   * after all lookups succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivBalanceChoose;

  @NonNull
  public final ImageView ivBalanceNo;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivPayChoose;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivWxChoose;

  @NonNull
  public final LinearLayout llPayWay;

  /**
   * The four RelativeLayouts rlBalance, rlBalanceNo, rlPay and rlWx are separate children found by
   * their own ids; none of them is the root.
   */
  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlBalanceNo;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceDetail;

  @NonNull
  public final TextView tvBalanceNo;

  @NonNull
  public final TextView tvBalanceNoDetail;

  @NonNull
  public final TextView tvBlueArrow;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvWx;

  /**
   * Arguments follow the field order, and many share a type, so swapping two TextViews or two
   * ImageViews still compiles while wiring the wrong views. bind passes them in the matching
   * order.
   */
  public ItemPayChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBalance,
      @NonNull ImageView ivBalanceChoose, @NonNull ImageView ivBalanceNo, @NonNull ImageView ivPay,
      @NonNull ImageView ivPayChoose, @NonNull ImageView ivWx, @NonNull ImageView ivWxChoose,
      @NonNull LinearLayout llPayWay, @NonNull RelativeLayout rlBalance,
      @NonNull RelativeLayout rlBalanceNo, @NonNull RelativeLayout rlPay,
      @NonNull RelativeLayout rlWx, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceDetail, @NonNull TextView tvBalanceNo,
      @NonNull TextView tvBalanceNoDetail, @NonNull TextView tvBlueArrow,
      @NonNull TextView tvPay, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.ivBalance = ivBalance;
    this.ivBalanceChoose = ivBalanceChoose;
    this.ivBalanceNo = ivBalanceNo;
    this.ivPay = ivPay;
    this.ivPayChoose = ivPayChoose;
    this.ivWx = ivWx;
    this.ivWxChoose = ivWxChoose;
    this.llPayWay = llPayWay;
    this.rlBalance = rlBalance;
    this.rlBalanceNo = rlBalanceNo;
    this.rlPay = rlPay;
    this.rlWx = rlWx;
    this.tvBalance = tvBalance;
    this.tvBalanceDetail = tvBalanceDetail;
    this.tvBalanceNo = tvBalanceNo;
    this.tvBalanceNoDetail = tvBalanceNoDetail;
    this.tvBlueArrow = tvBlueArrow;
    this.tvPay = tvPay;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which callers add to a parent themselves when they inflated
    // with attachToParent false.
    return rootView;
  }

  @NonNull
  public static ItemPayChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root is returned directly. A given parent supplies layout
    // params, and attaching is left to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, image views first and text views last. Because the block is
      // left at the first miss, a layout lacking both iv_wx and tv_pay reports iv_wx, and fixing
      // that then exposes tv_pay on the next call.
      id = R.id.iv_balance;
      // The target type comes from the assignment, so a view of another class under this id throws
      // ClassCastException here instead of reaching the missing-view path.
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.iv_balance_choose;
      ImageView ivBalanceChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceChoose == null) {
        break missingId;
      }

      id = R.id.iv_balance_no;
      ImageView ivBalanceNo = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceNo == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_pay_choose;
      ImageView ivPayChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivPayChoose == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_wx_choose;
      ImageView ivWxChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivWxChoose == null) {
        break missingId;
      }

      // The only LinearLayout child looked up; unlike the root, it is found by id rather than
      // cast.
      id = R.id.ll_pay_way;
      LinearLayout llPayWay = ViewBindings.findChildViewById(rootView, id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.rl_balance;
      RelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rl_balance_no;
      RelativeLayout rlBalanceNo = ViewBindings.findChildViewById(rootView, id);
      if (rlBalanceNo == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_detail;
      TextView tvBalanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDetail == null) {
        break missingId;
      }

      id = R.id.tv_balance_no;
      TextView tvBalanceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNo == null) {
        break missingId;
      }

      id = R.id.tv_balance_no_detail;
      TextView tvBalanceNoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNoDetail == null) {
        break missingId;
      }

      id = R.id.tv_blue_arrow;
      TextView tvBlueArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueArrow == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root cast here throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemPayChooseBinding((LinearLayout) rootView, ivBalance, ivBalanceChoose,
          ivBalanceNo, ivPay, ivPayChoose, ivWx, ivWxChoose, llPayWay, rlBalance, rlBalanceNo,
          rlPay, rlWx, tvBalance, tvBalanceDetail, tvBalanceNo, tvBalanceNoDetail, tvBlueArrow,
          tvPay, tvWx);
    }
    // id still holds the constant of the failed lookup, so the message names that view, e.g.
    // ending in id/tv_balance_detail when that text view is the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
