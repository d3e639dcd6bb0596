/*
 * Wraps the item_pay_balance layout, exposing the goodName and goodPrice text views and the two
 * linear layouts around them as typed fields. Inflation goes through inflate, which hands the root
 * to bind. bind finds the four children in a fixed order and throws on the first one absent, so a
 * binding built by bind holds all four views.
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

public final class ItemPayBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final LinearLayout llGoodName;

  @NonNull
  public final LinearLayout llGoodPrice;

  public ItemPayBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView goodName,
      @NonNull TextView goodPrice, @NonNull LinearLayout llGoodName,
      @NonNull LinearLayout llGoodPrice) {
    this.rootView = rootView;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
    this.llGoodName = llGoodName;
    this.llGoodPrice = llGoodPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the item root. The parent, when given, only lends
    // layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.item_pay_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run goodName, goodPrice, ll_goodName, ll_goodPrice. If goodPrice and ll_goodPrice
      // are both absent, the exception names goodPrice because the block is left at the first
      // miss.
      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.goodPrice;
      TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.ll_goodName;
      LinearLayout llGoodName = ViewBindings.findChildViewById(rootView, id);
      if (llGoodName == null) {
        break missingId;
      }

      id = R.id.ll_goodPrice;
      LinearLayout llGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGoodPrice == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a non-LinearLayout root shows
      // up as ClassCastException rather than as a missing-view error.
      return new ItemPayBalanceBinding((LinearLayout) rootView, goodName, goodPrice, llGoodName,
          llGoodPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
