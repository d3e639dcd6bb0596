/*
 * Binds the item_auth_empty layout, a LinearLayout root with an image and a text view for an empty
 * state. inflate builds the tree and passes it to bind, which finds the two children by ID and
 * throws an exception naming the first missing one. containerLayout is the root itself rather than
 * a child found by lookup.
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

public final class ItemAuthEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  /**
   * The same object as rootView, so both fields change the one root LinearLayout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView emptyText;

  public ItemAuthEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull LinearLayout containerLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.containerLayout = containerLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ItemAuthEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auth_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imv_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      // The root view itself doubles as the container layout
      LinearLayout containerLayout = (LinearLayout) rootView;

      // The containerLayout cast above runs before this lookup, so a root that is not a
      // LinearLayout fails with ClassCastException even if text_loadingview_empty is also missing.
      id = R.id.text_loadingview_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new ItemAuthEmptyBinding((LinearLayout) rootView, emptyImage, containerLayout,
          emptyText);
    }
    // id holds the ID of whichever of the two lookups failed, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
