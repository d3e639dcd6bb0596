/*
 * Binds the new variant of the fragment-adapter item layout: a FrameLayout root with one text
 * child. inflate builds the tree, may attach it, and calls bind, which returns the binding or
 * throws a NullPointerException with the missing id's name.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemPaiCustomFragmentNewAdapterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The child found under the id tv; the field name and the id differ.
   */
  @NonNull
  public final TextView text;

  public ItemPaiCustomFragmentNewAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiCustomFragmentNewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiCustomFragmentNewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, addView runs on it and
    // it must be non-null.
    View root = inflater.inflate(R.layout.item_pai_custom_fragment_new_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiCustomFragmentNewAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is not found.
    int id;
    missingId: {
      // The single lookup means tv is the only id the error can name.
      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after tv is found; a root of another type throws a
      // ClassCastException.
      return new ItemPaiCustomFragmentNewAdapterBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
