/*
 * Binds the item_edit_video layout, a LinearLayout root with a single ImageView child named
 * sdvCrop. The inflate overloads create the tree and pass its root to bind. bind fails with an
 * exception naming sdv_crop when that child is absent.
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

public final class ItemEditVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView sdvCrop;

  public ItemEditVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView sdvCrop) {
    this.rootView = rootView;
    this.sdvCrop = sdvCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; when attachToParent is true,
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // With a single lookup, the only id a break can report is sdv_crop.
    missingId: {
      id = R.id.sdv_crop;
      ImageView sdvCrop = ViewBindings.findChildViewById(rootView, id);
      if (sdvCrop == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemEditVideoBinding((LinearLayout) rootView, sdvCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
