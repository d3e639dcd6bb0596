/*
 * Binds the fragment_layout_home layout to typed fields: a FrameLayout root that holds a
 * RecyclerView and a SwipeRefreshLayout, both found by id. The two inflate overloads delegate to
 * bind. bind checks that both views exist before building the binding.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class FragmentLayoutHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  /**
   * Accepts the views without checks; bind or inflate give a binding whose views were verified.
   */
  public FragmentLayoutHomeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflating with attach false, so the returned root is
    // this layout's root and bind searches beneath it.
    View root = inflater.inflate(R.layout.fragment_layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutHomeBinding bind(@NonNull View rootView) {
    // After a break this is the id of the first missing view; recyclerView is checked before
    // swiperefreshlayout.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, or a ClassCastException is thrown.
      return new FragmentLayoutHomeBinding((FrameLayout) rootView, recyclerView,
          swiperefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
