/*
 * Wraps the popup layout, whose root is itself a RecyclerView. inflate creates the view and may
 * add it to a parent, and then bind casts the root. No child lookup takes place, so rootView and
 * recyclerViewTakeUp are the same object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class LayoutPopupTakeUpBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewTakeUp;

  public LayoutPopupTakeUpBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewTakeUp) {
    this.rootView = rootView;
    this.recyclerViewTakeUp = recyclerViewTakeUp;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupTakeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupTakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand after inflating with false, so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_popup_take_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupTakeUpBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a RecyclerView.
    RecyclerView recyclerViewTakeUp = (RecyclerView) rootView;

    return new LayoutPopupTakeUpBinding((RecyclerView) rootView, recyclerViewTakeUp);
  }
}
