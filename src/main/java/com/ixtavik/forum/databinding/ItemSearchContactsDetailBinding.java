/*
 * Binds item_search_contacts_detail: a RelativeLayout root holding an image, a name text and a
 * divider view. The inflate overloads build the tree and pass it to bind. bind checks that all
 * three children exist and builds the binding only when they do; otherwise it throws an exception
 * naming the first absent id.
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

public final class ItemSearchContactsDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView sdvFace;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vPhoneDivider;

  public ItemSearchContactsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sdvFace, @NonNull TextView tvName, @NonNull View vPhoneDivider) {
    this.rootView = rootView;
    this.sdvFace = sdvFace;
    this.tvName = tvName;
    this.vPhoneDivider = vPhoneDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContactsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the addView call below throws; pass a parent
   * whenever attaching.
   */
  @NonNull
  public static ItemSearchContactsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_contacts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContactsDetailBinding bind(@NonNull View rootView) {
    // Lookups run in the order sdv_face, tv_name, v_phone_divider, with id set before each, so
    // after a break it identifies the failing one; if tv_name is absent, v_phone_divider is never
    // searched.
    int id;
    missingId: {
      id = R.id.sdv_face;
      ImageView sdvFace = ViewBindings.findChildViewById(rootView, id);
      if (sdvFace == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_phone_divider;
      View vPhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneDivider == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other type fails here with
      // ClassCastException.
      return new ItemSearchContactsDetailBinding((RelativeLayout) rootView, sdvFace, tvName,
          vPhoneDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
