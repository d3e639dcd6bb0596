/*
 * Binds the three views of the fragment_common_channel_child layout (a MainTabBar, a
 * QFSwipeRefreshLayout and a RecyclerView under a LinearLayout root) to final fields. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves mainTabBar, qfs_follow and
 * rlv_follow_flow in that order and throws NullPointerException naming the first one that is
 * absent.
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

public final class FragmentCommonChannelChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final QFSwipeRefreshLayout followRefreshLayout;

  @NonNull
  public final RecyclerView followRecyclerView;

  public FragmentCommonChannelChildBinding(@NonNull LinearLayout rootView,
      @NonNull MainTabBar mainTabBar, @NonNull QFSwipeRefreshLayout followRefreshLayout,
      @NonNull RecyclerView followRecyclerView) {
    this.rootView = rootView;
    this.mainTabBar = mainTabBar;
    this.followRefreshLayout = followRefreshLayout;
    this.followRecyclerView = followRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonChannelChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonChannelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; attaching happens by hand below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_common_channel_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonChannelChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.qfs_follow;
      QFSwipeRefreshLayout followRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (followRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rlv_follow_flow;
      RecyclerView followRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (followRecyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups pass, so a root of another class
      // surfaces as ClassCastException here rather than as a missing-id error.
      return new FragmentCommonChannelChildBinding((LinearLayout) rootView, mainTabBar,
          followRefreshLayout, followRecyclerView);
    }
    // id names the first lookup that returned null; if qfs_follow is missing, for example,
    // rlv_follow_flow is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
