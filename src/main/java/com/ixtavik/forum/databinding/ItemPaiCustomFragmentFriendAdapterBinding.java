/*
 * Binds the friend variant of the fragment-adapter item layout: a FrameLayout root with one text
 * child. inflate creates the tree, may attach it, and passes it to bind, which resolves the child
 * or throws a NullPointerException naming the missing id.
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

public final class ItemPaiCustomFragmentFriendAdapterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The child found under the id tv; the same id is also looked up by the other fragment-adapter
   * bindings, each in its own layout.
   */
  @NonNull
  public final TextView text;

  public ItemPaiCustomFragmentFriendAdapterBinding(@NonNull FrameLayout rootView,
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
  public static ItemPaiCustomFragmentFriendAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiCustomFragmentFriendAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; a true attachToParent leads to addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pai_custom_fragment_friend_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiCustomFragmentFriendAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is not found.
    int id;
    missingId: {
      // Only one id is looked up, so a failure always reports tv.
      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after tv is found; a root of another type throws a
      // ClassCastException.
      return new ItemPaiCustomFragmentFriendAdapterBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
