/*
 * Binds the item_bigimg_dating layout, whose root is a LinearLayout, to its two ImageView
 * children. inflate builds the tree unattached, adds it to the given parent only if asked, and
 * passes the root to bind. bind looks up both children by ID in a fixed order. The first ID that
 * is absent stops the lookup and becomes a NullPointerException carrying that ID's resource name.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemBigimgDatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDatingphoto;

  @NonNull
  public final ImageView ivMenuDatingphoto;

  public ItemBigimgDatingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDatingphoto, @NonNull ImageView ivMenuDatingphoto) {
    this.rootView = rootView;
    this.ivDatingphoto = ivDatingphoto;
    this.ivMenuDatingphoto = ivMenuDatingphoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigimgDatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigimgDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bigimg_dating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigimgDatingBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_datingphoto;
      ImageView ivDatingphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDatingphoto == null) {
        break missingId;
      }

      id = R.id.iv_menu_datingphoto;
      // This runs only once iv_datingphoto was found, so if this view is missing the error names
      // iv_menu_datingphoto.
      ImageView ivMenuDatingphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuDatingphoto == null) {
        break missingId;
      }

      return new ItemBigimgDatingBinding((LinearLayout) rootView, ivDatingphoto, ivMenuDatingphoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
