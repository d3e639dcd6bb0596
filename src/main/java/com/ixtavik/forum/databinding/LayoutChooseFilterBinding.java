/*
 * Binds the filter chooser layout: a ConstraintLayout root holding the FrameLayout fl_down and a
 * RecyclerView. inflate creates the tree and hands the root to bind. bind resolves fl_down first,
 * then recyclerView. The first absent view ends the labelled block and raises a
 * NullPointerException naming it. The root cast happens last, only after both children are found.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * Builds the root view tree of layout @layout/layout_choose_filter.
 */
public final class LayoutChooseFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDown;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutChooseFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDown, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flDown = flDown;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only by the explicit addView. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choose_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the views under this root, so a view with the same ID
      // elsewhere in the window cannot be picked up.
      id = R.id.fl_down;
      FrameLayout flDown = ViewBindings.findChildViewById(rootView, id);
      if (flDown == null) {
        break missingId;
      }

      // recyclerView is an ID name also used by other layouts. Scoping the search to rootView
      // keeps this lookup tied to this layout's own list.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutChooseFilterBinding((ConstraintLayout) rootView, flDown, recyclerView);
    }
    // If both children are missing, only fl_down is reported, because the lookups stop at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
