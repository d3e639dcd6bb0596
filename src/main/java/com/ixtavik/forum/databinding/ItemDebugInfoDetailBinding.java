/*
 * Gives typed access to the six children of the item_debug_info_detail layout, which has a
 * LinearLayout root. inflate builds the tree and calls bind. bind resolves each child by ID and
 * constructs the binding only when all are present, throwing NullPointerException with the first
 * missing ID otherwise.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

public final class ItemDebugInfoDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardDebugInfoItem;

  @NonNull
  public final ImageView codeIvDebugInfoItem;

  /**
   * Typed as the app's VariableStateButton, so the view under copy_debug_info_item must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VariableStateButton copyDebugInfoItem;

  @NonNull
  public final TextView desDebugInfoItem;

  @NonNull
  public final TextView nameDebugInfoItem;

  @NonNull
  public final TextView valueDebugInfoItem;

  public ItemDebugInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardDebugInfoItem, @NonNull ImageView codeIvDebugInfoItem,
      @NonNull VariableStateButton copyDebugInfoItem, @NonNull TextView desDebugInfoItem,
      @NonNull TextView nameDebugInfoItem, @NonNull TextView valueDebugInfoItem) {
    this.rootView = rootView;
    this.cardDebugInfoItem = cardDebugInfoItem;
    this.codeIvDebugInfoItem = codeIvDebugInfoItem;
    this.copyDebugInfoItem = copyDebugInfoItem;
    this.desDebugInfoItem = desDebugInfoItem;
    this.nameDebugInfoItem = nameDebugInfoItem;
    this.valueDebugInfoItem = valueDebugInfoItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done by hand afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_debug_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call returns a new binding and does no caching, so binding the same root twice gives two
   * objects that share the same views.
   */
  @NonNull
  public static ItemDebugInfoDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Trace: if des_debug_info_item is absent, the card, image and button lookups succeed, id
    // holds R.id.des_debug_info_item at the break, and the name and value views are never checked.
    missingId: {
      id = R.id.card_debug_info_item;
      CardView cardDebugInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (cardDebugInfoItem == null) {
        break missingId;
      }

      id = R.id.codeIv_debug_info_item;
      ImageView codeIvDebugInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (codeIvDebugInfoItem == null) {
        break missingId;
      }

      id = R.id.copy_debug_info_item;
      VariableStateButton copyDebugInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (copyDebugInfoItem == null) {
        break missingId;
      }

      id = R.id.des_debug_info_item;
      TextView desDebugInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (desDebugInfoItem == null) {
        break missingId;
      }

      id = R.id.name_debug_info_item;
      TextView nameDebugInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (nameDebugInfoItem == null) {
        break missingId;
      }

      id = R.id.value_debug_info_item;
      TextView valueDebugInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (valueDebugInfoItem == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the LinearLayout cast on the root is
      // checked here for the first time.
      return new ItemDebugInfoDetailBinding((LinearLayout) rootView, cardDebugInfoItem,
          codeIvDebugInfoItem, copyDebugInfoItem, desDebugInfoItem, nameDebugInfoItem,
          valueDebugInfoItem);
    }
    // In the trace above, the exception message ends in id/des_debug_info_item, because
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
