/*
 * Binds the item_contacts_footer layout, whose FrameLayout root contains one required
 * RelativeLayout, rl_manage_account. inflate builds the tree and calls bind. bind returns a
 * binding holding the root and that child, or throws a NullPointerException naming
 * rl_manage_account when it is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemContactsFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlManageAccount;

  public ItemContactsFooterBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlManageAccount) {
    this.rootView = rootView;
    this.rlManageAccount = rlManageAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and is added to parent only when attachToParent is true, in
   * which case parent must not be null.
   */
  @NonNull
  public static ItemContactsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contacts_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, this id is the only one the error below can report.
      id = R.id.rl_manage_account;
      RelativeLayout rlManageAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlManageAccount == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is some
      // other type.
      return new ItemContactsFooterBinding((FrameLayout) rootView, rlManageAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
