/*
 * Binds a layout whose FrameLayout root holds one text child. inflate builds the view tree, may
 * attach it, and calls bind, which finds the child by id or throws a NullPointerException naming
 * the missing id.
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

public final class ItemPaiCustomFragmentAdapterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the child found under the id tv; the field name and the id differ.
   */
  @NonNull
  public final TextView text;

  public ItemPaiCustomFragmentAdapterBinding(@NonNull FrameLayout rootView,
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
  public static ItemPaiCustomFragmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiCustomFragmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it before
    // bind.
    View root = inflater.inflate(R.layout.item_pai_custom_fragment_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiCustomFragmentAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is not found.
    int id;
    missingId: {
      // With one lookup, the only possible missing id is tv, so the error message always names it.
      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after tv is found; another root type throws a
      // ClassCastException.
      return new ItemPaiCustomFragmentAdapterBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
