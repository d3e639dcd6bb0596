/*
 * Binds the item_asset_balance layout, a LinearLayout root with five text views for balance, date,
 * price, tips and title. inflate builds the tree and forwards it to bind, which searches for the
 * views in that order and stops at the first missing one. Each view sits in a final field that the
 * constructor sets once.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemAssetBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  public ItemAssetBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceText,
      @NonNull TextView dateText, @NonNull TextView priceText, @NonNull TextView tipsText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation; the root is added to it only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemAssetBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_asset_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetBalanceBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that a break leaves it naming the failing view; a
    // layout lacking tv_price, for example, yields a message with that resource name, and tips and
    // title are never searched.
    int id;
    missingId: {
      id = R.id.tv_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // tv_title is the last of the five checks, so passing it means every argument for the
      // constructor is non-null.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemAssetBalanceBinding((LinearLayout) rootView, balanceText, dateText, priceText,
          tipsText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
