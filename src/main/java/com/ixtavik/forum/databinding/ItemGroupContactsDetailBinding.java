/*
 * Binds item_group_contacts_detail, a RelativeLayout row with two dividers, two images and a name
 * text. inflate produces the tree and hands it to bind. bind fetches the five children by id and
 * builds the binding only if all are present. Otherwise it throws a NullPointerException carrying
 * the resource name of the first absent id.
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

public final class ItemGroupContactsDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, like dividerShort, so any view class with that id is accepted.
   */
  @NonNull
  public final View dividerLong;

  @NonNull
  public final View dividerShort;

  @NonNull
  public final ImageView imvChoose;

  @NonNull
  public final ImageView sdvFace;

  @NonNull
  public final TextView tvName;

  public ItemGroupContactsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerLong, @NonNull View dividerShort, @NonNull ImageView imvChoose,
      @NonNull ImageView sdvFace, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.dividerLong = dividerLong;
    this.dividerShort = dividerShort;
    this.imvChoose = imvChoose;
    this.sdvFace = sdvFace;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupContactsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the row and the root's layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupContactsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the row is added to it separately and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_contacts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupContactsDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block funnels every failed lookup to one error path. The last id assigned before
    // the break is the one reported, and the order runs from divider_long to tv_name.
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

      id = R.id.imv_choose;
      ImageView imvChoose = ViewBindings.findChildViewById(rootView, id);
      if (imvChoose == null) {
        break missingId;
      }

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

      // The cast requires a RelativeLayout root and throws a ClassCastException for any other
      // type.
      return new ItemGroupContactsDetailBinding((RelativeLayout) rootView, dividerLong,
          dividerShort, imvChoose, sdvFace, tvName);
    }
    // Builds the message from the resource name of the id left in id when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
