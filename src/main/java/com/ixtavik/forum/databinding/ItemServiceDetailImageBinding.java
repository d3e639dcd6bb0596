/*
 * Binds the item_service_detail_image layout to a LinearLayout root holding an ImageView and a
 * date TextView. Either inflate method, or bind given a view inflated elsewhere, yields the
 * holder. bind resolves both children by id and throws, naming the failed id, if one is absent.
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

public final class ItemServiceDetailImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvDate;

  public ItemServiceDetailImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.image = image;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent,
    // while still returning the root.
    View root = inflater.inflate(R.layout.item_service_detail_image, parent, false);
    if (attachToParent) {
      // parent is used here only when attachToParent is true; the one-argument inflate passes
      // false with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ImageView's id is plain image, so the lookup needs a view with exactly that id below
      // rootView.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root must be a LinearLayout for the cast to
      // pass.
      return new ItemServiceDetailImageBinding((LinearLayout) rootView, image, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
