/*
 * Binds the withdrawal screen's layout, with 26 required descendants plus the root, to final typed
 * fields. inflate turns the layout resource into a view tree and hands its root to bind. bind
 * looks up every child by id in field order and only builds the holder once all of them are found.
 * The first absent id ends the search and is reported in a NullPointerException. Callers keep the
 * returned object and reach views through its fields; getRoot supplies the view to attach or set
 * as content.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityMyWalletWithdrawalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a TextView, so the lookup in bind expects a TextView under btn_purchase; a Button
   * there still satisfies the cast because Button extends TextView.
   */
  @NonNull
  public final TextView btnPurchase;

  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llAlipayAccount;

  @NonNull
  public final LinearLayout llBottomWithdrawal;

  @NonNull
  public final LinearLayout llChooseWay;

  /**
   * Typed as RelativeLayout despite sharing the ll prefix with the LinearLayout fields; bind casts
   * the found view to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTopWithdrawal;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxAccount;

  /**
   * Holds the root itself, assigned in bind by a cast and not by id lookup, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAccountBind;

  @NonNull
  public final TextView tvAccountWx;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawalTips;

  @NonNull
  public final TextView tvWx;

  public ActivityMyWalletWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPurchase, @NonNull EditText etAlipayAccount, @NonNull EditText etMoney,
      @NonNull EditText etName, @NonNull ImageView ivAlipay, @NonNull ImageView ivWx,
      @NonNull View line, @NonNull LinearLayout llAlipay, @NonNull LinearLayout llAlipayAccount,
      @NonNull LinearLayout llBottomWithdrawal, @NonNull LinearLayout llChooseWay,
      @NonNull RelativeLayout llMain, @NonNull LinearLayout llName,
      @NonNull LinearLayout llTopWithdrawal, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llWxAccount, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlFinish, @NonNull Toolbar toolBar, @NonNull TextView tvAccountBind,
      @NonNull TextView tvAccountWx, @NonNull TextView tvDes, @NonNull TextView tvFee,
      @NonNull TextView tvTitle, @NonNull TextView tvWithdrawalTips, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.etAlipayAccount = etAlipayAccount;
    this.etMoney = etMoney;
    this.etName = etName;
    this.ivAlipay = ivAlipay;
    this.ivWx = ivWx;
    this.line = line;
    this.llAlipay = llAlipay;
    this.llAlipayAccount = llAlipayAccount;
    this.llBottomWithdrawal = llBottomWithdrawal;
    this.llChooseWay = llChooseWay;
    this.llMain = llMain;
    this.llName = llName;
    this.llTopWithdrawal = llTopWithdrawal;
    this.llWx = llWx;
    this.llWxAccount = llWxAccount;
    this.llContent = llContent;
    this.rlFinish = rlFinish;
    this.toolBar = toolBar;
    this.tvAccountBind = tvAccountBind;
    this.tvAccountWx = tvAccountWx;
    this.tvDes = tvDes;
    this.tvFee = tvFee;
    this.tvTitle = tvTitle;
    this.tvWithdrawalTips = tvWithdrawalTips;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload gives the root no parent, so the root's layout params from the resource are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityMyWalletWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching uses parent to build correct layout params; the
    // manual addView below keeps attaching under the caller's control.
    View root = inflater.inflate(R.layout.activity_my_wallet_withdrawal, parent, false);
    // When attachToParent is true, parent has to be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout, a LinearLayout that contains all the ids
   * below. Lookups search rootView's descendants.
   */
  @NonNull
  public static ActivityMyWalletWithdrawalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block gives a single exit for every failed lookup: each break jumps past the
    // return with id still naming the view not found.
    missingId: {
      id = R.id.btn_purchase;
      // The generic result takes the declared type of the variable, so a view with this id but an
      // incompatible class throws ClassCastException rather than breaking to the missing-id path.
      TextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.et_alipay_account;
      EditText etAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAlipayAccount == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      // The id line is shared by name with other layouts; it resolves within this rootView only,
      // so views from another screen are never matched.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_alipay_account;
      LinearLayout llAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAlipayAccount == null) {
        break missingId;
      }

      id = R.id.ll_bottom_withdrawal;
      LinearLayout llBottomWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (llBottomWithdrawal == null) {
        break missingId;
      }

      id = R.id.ll_choose_way;
      LinearLayout llChooseWay = ViewBindings.findChildViewById(rootView, id);
      if (llChooseWay == null) {
        break missingId;
      }

      // If both this lookup and a later one would fail, only ll_main is reported, because the
      // block exits at the first null.
      id = R.id.ll_main;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_top_withdrawal;
      LinearLayout llTopWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (llTopWithdrawal == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_wx_account;
      LinearLayout llWxAccount = ViewBindings.findChildViewById(rootView, id);
      if (llWxAccount == null) {
        break missingId;
      }

      // Unlike its neighbours, this step cannot break out: the root is cast directly, and a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_account_bind;
      TextView tvAccountBind = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBind == null) {
        break missingId;
      }

      id = R.id.tv_account_wx;
      TextView tvAccountWx = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountWx == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_tips;
      TextView tvWithdrawalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalTips == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llContent, which is how both fields end up
      // pointing to the same layout.
      return new ActivityMyWalletWithdrawalBinding((LinearLayout) rootView, btnPurchase,
          etAlipayAccount, etMoney, etName, ivAlipay, ivWx, line, llAlipay, llAlipayAccount,
          llBottomWithdrawal, llChooseWay, llMain, llName, llTopWithdrawal, llWx, llWxAccount,
          llContent, rlFinish, toolBar, tvAccountBind, tvAccountWx, tvDes, tvFee, tvTitle,
          tvWithdrawalTips, tvWx);
    }
    // getResourceName converts the int id into its package:type/entry name, for example one ending
    // in id/tv_fee, so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, so a missing view shows
    // up as a crash while binding and not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
