/*
 * Binds the fragment_my layout and exposes its LinearLayout root twice, as root and as container,
 * plus a MainTabBar, a RecyclerView and a SwipeRefreshLayout. inflate passes the inflated root to
 * bind. bind resolves the three children by id in order and throws a NullPointerException naming
 * the first one missing.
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
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Same object as root, because bind assigns rootView to both; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentMyBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull MainTabBar mainTabBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.container = container;
    this.mainTabBar = mainTabBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root that bind
    // needs; a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so there is no lookup and no id update here; a root that
      // is not a LinearLayout fails with ClassCastException before any id is set.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mainTabBar;
      // Each null lookup breaks out with id still holding the id that failed; the checks run
      // mainTabBar, then recyclerView, then swiperefreshlayout.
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
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentMyBinding((LinearLayout) rootView, container, mainTabBar, recyclerView,
          swipeRefreshLayout);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
