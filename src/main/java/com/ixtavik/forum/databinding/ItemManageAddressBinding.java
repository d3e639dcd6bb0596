/*
 * Binds the item_manage_address layout: a LinearLayout root with an ImageView, four LinearLayouts
 * and three TextViews. inflate builds the tree, attaches it to a parent when asked, then delegates
 * to bind. bind resolves the eight children in a fixed order and returns a binding only when all
 * are present. The first missing one ends the lookups and is reported by resource name in a
 * NullPointerException.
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

public final class ItemManageAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Takes views that are already resolved and checks none of them, so a direct caller must pass
   * the right objects.
   */
  public ItemManageAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDefault, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llDefault, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llEdit, @NonNull TextView tvAddressDetail, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.llAddress = llAddress;
    this.llDefault = llDefault;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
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
  public static ItemManageAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build matching layout parameters. attachToRoot stays
    // false so the inflated root, not the parent, comes back.
    View root = inflater.inflate(R.layout.item_manage_address, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageAddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order. If both iv_default and tv_phone were missing, only
      // iv_default would be named in the exception.
      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemManageAddressBinding((LinearLayout) rootView, ivDefault, llAddress, llDefault,
          llDelete, llEdit, tvAddressDetail, tvName, tvPhone);
    }
    // id still holds the id of the failed lookup, because every break comes right after its own id
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
