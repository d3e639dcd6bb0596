/*
 * Wraps the filephotoseeselected_recyclerview_adapter_layout layout: an ImageView and a plain View
 * inside a FrameLayout root. inflate creates the tree, and bind resolves simpleDraweeView, then
 * view_biankuang. bind returns the binding or throws with the first missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * A view binding for the layout {@code com.ixtavik.forum:layout/filephotoseeselected_recyclerview_adapter_layout}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class FilephotoseeselectedRecyclerviewAdapterLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView simpleDraweeView;

  /**
   * Typed as a plain View, so a view of any class with the id view_biankuang satisfies the lookup.
   */
  @NonNull
  public final View viewBiankuang;

  public FilephotoseeselectedRecyclerviewAdapterLayoutBinding(@NonNull FrameLayout root,
      @NonNull ImageView simpleDraweeView, @NonNull View viewBiankuang) {
    this.root = root;
    this.simpleDraweeView = simpleDraweeView;
    this.viewBiankuang = viewBiankuang;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FilephotoseeselectedRecyclerviewAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilephotoseeselectedRecyclerviewAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filephotoseeselected_recyclerview_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilephotoseeselectedRecyclerviewAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so if simpleDraweeView is found but view_biankuang
    // is not, the exception reports view_biankuang.
    missingId: {
      id = R.id.simpleDraweeView;
      // The inferred ImageView type means a view with this id but another class throws
      // ClassCastException here, not a missing-view error.
      ImageView simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      id = R.id.view_biankuang;
      View viewBiankuang = ViewBindings.findChildViewById(rootView, id);
      if (viewBiankuang == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a FrameLayout.
      return new FilephotoseeselectedRecyclerviewAdapterLayoutBinding((FrameLayout) rootView,
          simpleDraweeView, viewBiankuang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
