/*
 * Binds the item_contacts_detail layout, a RelativeLayout root holding two divider views, a face
 * image and a name text view. inflate creates the view tree and hands the root to bind, which
 * looks up the four children in order and stores them in final fields. If any child is absent,
 * bind throws a NullPointerException naming the first missing id instead of returning a partial
 * binding.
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

public final class ItemContactsDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Plain View with no widget type; bind only checks that a view with id divider_long exists.
   */
  @NonNull
  public final View dividerLong;

  @NonNull
  public final View dividerShort;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final TextView tvName;

  public ItemContactsDetailBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLong,
      @NonNull View dividerShort, @NonNull ImageView ivFace, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.dividerLong = dividerLong;
    this.dividerShort = dividerShort;
    this.ivFace = ivFace;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, and the one-argument overload passes
   * exactly that.
   */
  @NonNull
  public static ItemContactsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contacts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is divider_long, divider_short, iv_face, tv_name, and the first missing one
    // decides which id is reported.
    missingId: {
      id = R.id.divider_long;
      View dividerLong = ViewBindings.findChildViewById(rootView, id);
      if (dividerLong == null) {
        break missingId;
      }

      id = R.id.divider_short;
      View dividerShort = ViewBindings.findChildViewById(rootView, id);
      if (dividerShort == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemContactsDetailBinding((RelativeLayout) rootView, dividerLong, dividerShort,
          ivFace, tvName);
    }
    // getResourceName expands the int id into package:type/entry form, so the message shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
