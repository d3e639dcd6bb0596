/*
 * Binds the item_add_account layout to its LinearLayout root and the single child LinearLayout
 * with ID ll_add_account. inflate produces the root and forwards it to bind, which throws if that
 * child is missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemAddAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addAccountLayout;

  public ItemAddAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addAccountLayout) {
    this.rootView = rootView;
    this.addAccountLayout = addAccountLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false lets the root take the parent's layout
   * params; the root is attached only when attachToParent is true, and then parent must not be
   * null.
   */
  @NonNull
  public static ItemAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAccountBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain null check stands in for the labeled block used when
    // several lookups share one failure path.
    int id = R.id.ll_add_account;
    LinearLayout addAccountLayout = ViewBindings.findChildViewById(rootView, id);
    if (addAccountLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAddAccountBinding((LinearLayout) rootView, addAccountLayout);
  }
}
