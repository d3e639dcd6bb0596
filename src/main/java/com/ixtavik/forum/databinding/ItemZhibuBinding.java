/*
 * Binds a small item made of an ImageView and a name TextView inside a LinearLayout root; the
 * inflate overloads build it from R.layout.item_zhibu and bind then checks it. Only image and
 * tv_name are looked up by id, while container is the root cast to LinearLayout, so container and
 * rootView are one object.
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

public final class ItemZhibuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order differs from the field order: image comes before container, matching the
   * call in bind.
   */
  public ItemZhibuBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout container, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhibuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhibuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zhibu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhibuBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException once image is found but before tv_name is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemZhibuBinding((LinearLayout) rootView, image, container, tvName);
    }
    // Reached only through a break, with id holding whichever of the two ids was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
