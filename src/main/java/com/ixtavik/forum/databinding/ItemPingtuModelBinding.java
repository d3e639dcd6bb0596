/*
 * Wraps the item_pingtu_model layout in a holder: a RelativeLayout root and one ImageView found
 * under the id item_image. The inflate overloads create the tree, optionally add it to a parent,
 * and hand the root to bind. bind does the single lookup. If the view is missing, bind throws
 * NullPointerException carrying the id's resource name rather than returning a binding with a null
 * field.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * Holds the root and its one child. Neither reference can change after construction.
 */
public final class ItemPingtuModelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  public ItemPingtuModelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingtuModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingtuModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The root is inflated unattached, with parent
    // used only for its layout params, so that bind sees the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_pingtu_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingtuModelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Reached only when item_image was found. The RelativeLayout cast throws ClassCastException
      // for a root of any other type.
      return new ItemPingtuModelBinding((RelativeLayout) rootView, itemImage);
    }
    // item_image is the only id tried, so the error always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
