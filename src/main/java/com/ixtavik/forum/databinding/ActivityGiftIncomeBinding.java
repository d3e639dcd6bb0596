/*
 * Binds the views of R.layout.activity_gift_income to final fields. inflate creates the tree and
 * calls bind. bind casts the root to LinearLayout, then looks up sixteen child IDs in order and
 * throws, naming the ID, at the first one that is missing. Otherwise all sixteen are passed to the
 * constructor, with the root given twice, as rootView and rootCopy.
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

public final class ActivityGiftIncomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cashGoldText;

  @NonNull
  public final TextView cashMoneyText;

  /**
   * rl_finish is a RelativeLayout in this layout, so bind reads it with that type; the same ID is
   * bound as a TextView in the publish layout.
   */
  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final TextView goldCashDetailText;

  @NonNull
  public final TextView goldLabelText;

  @NonNull
  public final LinearLayout goldLayout;

  @NonNull
  public final ImageView goldTipsImage;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final TextView goldUnitText;

  @NonNull
  public final TextView moneyCashDetailText;

  @NonNull
  public final TextView moneyLabelText;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final ImageView moneyTipsImage;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView moneyUnitText;

  /**
   * Alias of rootView, set from the same root by bind.
   */
  @NonNull
  public final LinearLayout rootCopy;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are positional and grouped roughly by view type rather than in field order, so a
   * hand-written call must follow this signature exactly.
   */
  public ActivityGiftIncomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootCopy,
      @NonNull ImageView goldTipsImage, @NonNull ImageView moneyTipsImage,
      @NonNull LinearLayout goldLayout, @NonNull LinearLayout moneyLayout,
      @NonNull RelativeLayout finishLayout, @NonNull TextView cashGoldText,
      @NonNull TextView cashMoneyText, @NonNull TextView goldText,
      @NonNull TextView goldCashDetailText, @NonNull TextView goldLabelText,
      @NonNull TextView goldUnitText, @NonNull TextView moneyText,
      @NonNull TextView moneyCashDetailText, @NonNull TextView moneyLabelText,
      @NonNull TextView moneyUnitText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
    this.goldTipsImage = goldTipsImage;
    this.moneyTipsImage = moneyTipsImage;
    this.goldLayout = goldLayout;
    this.moneyLayout = moneyLayout;
    this.finishLayout = finishLayout;
    this.cashGoldText = cashGoldText;
    this.cashMoneyText = cashMoneyText;
    this.goldText = goldText;
    this.goldCashDetailText = goldCashDetailText;
    this.goldLabelText = goldLabelText;
    this.goldUnitText = goldUnitText;
    this.moneyText = moneyText;
    this.moneyCashDetailText = moneyCashDetailText;
    this.moneyLabelText = moneyLabelText;
    this.moneyUnitText = moneyUnitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that rootCopy holds.
    return rootView;
  }

  @NonNull
  public static ActivityGiftIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when the caller asked to attach; the addView below does the
    // attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_gift_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGiftIncomeBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the error path can tell which ID was missing.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a LinearLayout fails with
      // ClassCastException ahead of any ID check.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.iv_gold_tips;
      // Returns null when no descendant of rootView has this ID, which breaks to the error path; a
      // view of a different class fails the assignment cast instead.
      ImageView goldTipsImage = ViewBindings.findChildViewById(rootView, id);
      if (goldTipsImage == null) {
        break missingId;
      }

      id = R.id.iv_money_tips;
      ImageView moneyTipsImage = ViewBindings.findChildViewById(rootView, id);
      if (moneyTipsImage == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      LinearLayout goldLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldLayout == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.tv_cash_gold;
      TextView cashGoldText = ViewBindings.findChildViewById(rootView, id);
      if (cashGoldText == null) {
        break missingId;
      }

      id = R.id.tv_cash_money;
      TextView cashMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (cashMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView goldText = ViewBindings.findChildViewById(rootView, id);
      if (goldText == null) {
        break missingId;
      }

      id = R.id.tv_gold_cash_detail;
      TextView goldCashDetailText = ViewBindings.findChildViewById(rootView, id);
      if (goldCashDetailText == null) {
        break missingId;
      }

      // tv_gold_text and tv_gold are separate IDs bound to separate fields, so the layout must
      // contain both.
      id = R.id.tv_gold_text;
      TextView goldLabelText = ViewBindings.findChildViewById(rootView, id);
      if (goldLabelText == null) {
        break missingId;
      }

      id = R.id.tv_gold_unit;
      TextView goldUnitText = ViewBindings.findChildViewById(rootView, id);
      if (goldUnitText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_money_cash_detail;
      TextView moneyCashDetailText = ViewBindings.findChildViewById(rootView, id);
      if (moneyCashDetailText == null) {
        break missingId;
      }

      id = R.id.tv_money_text;
      TextView moneyLabelText = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabelText == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView moneyUnitText = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnitText == null) {
        break missingId;
      }

      // This is the last lookup, so the layout must contain all sixteen IDs before any binding is
      // returned.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; root is passed for both rootView and
      // rootCopy.
      return new ActivityGiftIncomeBinding(root, root, goldTipsImage, moneyTipsImage,
          goldLayout, moneyLayout, finishLayout, cashGoldText, cashMoneyText, goldText,
          goldCashDetailText, goldLabelText, goldUnitText, moneyText, moneyCashDetailText,
          moneyLabelText, moneyUnitText, titleText);
    }
    // For example, a layout without tv_money_unit leaves id at R.id.tv_money_unit, and
    // getResourceName turns it into the full name ending in id/tv_money_unit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException; bind never returns a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
