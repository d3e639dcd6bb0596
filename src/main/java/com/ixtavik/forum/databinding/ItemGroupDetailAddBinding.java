/*
 * Wraps the root LinearLayout of item_group_detail_add, with no child views bound. inflate creates
 * the view and bind null-checks and casts it.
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

public final class ItemGroupDetailAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemGroupDetailAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDetailAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDetailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done afterwards with addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_detail_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDetailAddBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, because the cast below would let null through and produce a
    // binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGroupDetailAddBinding((LinearLayout) rootView);
  }
}
