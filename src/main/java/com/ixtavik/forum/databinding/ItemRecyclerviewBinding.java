/*
 * Wraps the item_recyclerview layout, whose root is itself a CustomRecyclerView, so no child
 * lookup is needed. inflate creates the view, and bind exposes that one object through both
 * rootView and recyclerView.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.CustomRecyclerView;

public final class ItemRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final CustomRecyclerView rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  public ItemRecyclerviewBinding(@NonNull CustomRecyclerView rootView,
      @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CustomRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bind methods, this one reads no child by ID, so a null root is
    // checked explicitly to fail with a named message before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is some other view type.
    CustomRecyclerView recyclerView = (CustomRecyclerView) rootView;

    return new ItemRecyclerviewBinding((CustomRecyclerView) rootView, recyclerView);
  }
}
