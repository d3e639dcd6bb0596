/*
 * Wraps the item_plate_detail layout. The inflate overloads create the tree, and bind gathers an
 * ImageView (img_plate) and a TextView (title) from under the LinearLayout root. The root is also
 * exposed a second time as container. Lookups run in a fixed order. The first one that fails ends
 * bind with a NullPointerException naming that view's resource id, so callers either get every
 * field filled or an exception.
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

public final class ItemPlateDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind sets this to the root view itself, so container and rootView point at the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgPlate;

  @NonNull
  public final TextView title;

  public ItemPlateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imgPlate, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.imgPlate = imgPlate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used for layout params. A true attachToParent needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_plate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    LinearLayout container = (LinearLayout) rootView;

    // The root has already been cast, so a non-LinearLayout root fails with ClassCastException
    // before any lookup. id is overwritten before each lookup, so after a break it holds the
    // failing id. If both children are absent, img_plate is checked first and is the one reported.
    int id;
    missingId: {
      id = R.id.img_plate;
      ImageView imgPlate = ViewBindings.findChildViewById(rootView, id);
      if (imgPlate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPlateDetailBinding((LinearLayout) rootView, container, imgPlate, title);
    }
    // Converts the numeric id into its full resource name in package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
