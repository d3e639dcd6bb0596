/*
 * Binds the discovery screen layout, with its tab bar, list and swipe-refresh container, to typed
 * fields. inflate builds the tree and passes its root to bind. bind looks up the three children in
 * order and throws a NullPointerException naming the first missing ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QFSwipeRefreshLayout swiperefreshlayout;

  public FragmentDiscoveryBinding(@NonNull LinearLayout rootView,
      @NonNull MainTabBar mainTabBar, @NonNull RecyclerView recyclerView,
      @NonNull QFSwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.mainTabBar = mainTabBar;
    this.recyclerView = recyclerView;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each search, so a break names the missing view. For example, with
      // mainTabBar found and recyclerView absent, the message names recyclerView.
      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      QFSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's root is
      // another class.
      return new FragmentDiscoveryBinding((LinearLayout) rootView, mainTabBar, recyclerView,
          swiperefreshlayout);
    }
    // Converts the ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
