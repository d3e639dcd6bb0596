/*
 * Wraps the root LinearLayout of item_group_contacts_top. The layout has no child views bound by
 * id, so bind only checks the root for null and casts it.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class ItemGroupContactsTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemGroupContactsTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupContactsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupContactsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters, and the row is added to it afterwards
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_contacts_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupContactsTopBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. Without this check a null would pass
    // the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGroupContactsTopBinding((LinearLayout) rootView);
  }
}
