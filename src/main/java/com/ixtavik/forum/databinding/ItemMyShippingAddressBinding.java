/*
 * Binds the item_my_shipping_address layout, whose LinearLayout root holds a name row and text
 * views for name, phone and full address. inflate inflates the resource and calls bind. bind looks
 * up four child IDs and reuses the root itself as llTotal. A holder is returned only if every
 * lookup succeeds; otherwise a NullPointerException names the first ID not found.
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

public final class ItemMyShippingAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llName;

  /**
   * Same object as rootView when built by bind, exposed under its own name.
   */
  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Through bind, llTotal arrives as both the root and llTotal; direct callers may pass different
   * views.
   */
  public ItemMyShippingAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llName,
      @NonNull LinearLayout llTotal, @NonNull TextView tvAddressDetail, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llName = llName;
    this.llTotal = llTotal;
    this.tvAddressDetail = tvAddressDetail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true, which
   * then needs a non-null parent.
   */
  @NonNull
  public static ItemMyShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyShippingAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llName is the only child resolved before the root is cast.
      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // The root itself is the llTotal view, so no lookup is needed and it cannot be missing; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llTotal = (LinearLayout) rootView;

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // llTotal fills both the root and the llTotal parameters.
      return new ItemMyShippingAddressBinding(llTotal, llName, llTotal,
          tvAddressDetail, tvName, tvPhone);
    }
    // Reached only through a break, with id set to the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
