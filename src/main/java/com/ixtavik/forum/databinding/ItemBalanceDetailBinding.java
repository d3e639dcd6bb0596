/*
 * Holds the views of one item_balance_detail layout: a LinearLayout root and two TextViews for
 * tv_amount and tv_amount_title. inflate builds the layout and passes it to bind, which finds both
 * texts and throws, naming the id, if either is missing.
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

public final class ItemBalanceDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountTitleText;

  @NonNull
  public final TextView amountText;

  /**
   * The constructor takes amountText before amountTitleText, the reverse of the field order. Both
   * are TextViews, so swapping them compiles and binds each field to the other's view.
   */
  public ItemBalanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountText, @NonNull TextView amountTitleText) {
    this.rootView = rootView;
    this.amountTitleText = amountTitleText;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balance_detail, parent, false);
    if (attachToParent) {
      // The view is added to parent before bind checks its children, so it stays attached even
      // when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the first missing view.
    int id;
    // tv_amount is checked first, so when both views are missing the message names tv_amount.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new ItemBalanceDetailBinding((LinearLayout) rootView, tvAmount, tvAmountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
