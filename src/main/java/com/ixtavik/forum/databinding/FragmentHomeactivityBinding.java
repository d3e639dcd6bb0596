/*
 * Binds the fragment_homeactivity layout to typed fields: a LinearLayout root that holds a
 * RecyclerView and a SwipeRefreshLayout. Here the refresh layout is a descendant found by id, not
 * the root. So bind throws the missing-view error if it is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class FragmentHomeactivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  public FragmentHomeactivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added to parent afterwards, so bind always receives
    // the layout root rather than the container.
    View root = inflater.inflate(R.layout.fragment_homeactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeactivityBinding bind(@NonNull View rootView) {
    // Set before each lookup; recyclerView is looked up first, so if both views are missing the
    // message names recyclerView.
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

      // Reached only when both lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentHomeactivityBinding((LinearLayout) rootView, recyclerView,
          swiperefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
