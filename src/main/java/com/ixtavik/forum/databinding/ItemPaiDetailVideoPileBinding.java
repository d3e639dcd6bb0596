/*
 * Binds the item_pai_detail_video_pile layout, whose root is a single ImageView with no child
 * views to look up. inflate builds that view and bind wraps it, so the binding only exposes the
 * root.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class ItemPaiDetailVideoPileBinding implements ViewBinding {
  @NonNull
  public final ImageView root;

  public ItemPaiDetailVideoPileBinding(@NonNull ImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemPaiDetailVideoPileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiDetailVideoPileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pai_detail_video_pile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiDetailVideoPileBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no child lookup would fail first here; without it,
    // a null root would pass the cast and build a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an ImageView.
    return new ItemPaiDetailVideoPileBinding((ImageView) rootView);
  }
}
