/*
 * Binds the fragment_follow_info_flow layout, which has a LinearLayout root, to final fields for a
 * MainTabBar, a QFSwipeRefreshLayout and a RecyclerView. Each inflate overload inflates the layout
 * without attaching it, adds the root to the parent only when asked, then calls bind. bind looks
 * up the three views by ID in field order and, if one is absent, throws an exception naming the
 * first ID not found, so no binding is built.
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

public final class FragmentFollowInfoFlowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final QFSwipeRefreshLayout qfsFollow;

  @NonNull
  public final RecyclerView rlvFollowFlow;

  public FragmentFollowInfoFlowBinding(@NonNull LinearLayout rootView,
      @NonNull MainTabBar mainTabBar, @NonNull QFSwipeRefreshLayout qfsFollow,
      @NonNull RecyclerView rlvFollowFlow) {
    this.rootView = rootView;
    this.mainTabBar = mainTabBar;
    this.qfsFollow = qfsFollow;
    this.rlvFollowFlow = rlvFollowFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowInfoFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowInfoFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root, which bind casts to
    // LinearLayout; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_follow_info_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowInfoFlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run mainTabBar, then qfs_follow, then rlv_follow_flow; if the first two are
      // both missing, the message names mainTabBar.
      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.qfs_follow;
      QFSwipeRefreshLayout qfsFollow = ViewBindings.findChildViewById(rootView, id);
      if (qfsFollow == null) {
        break missingId;
      }

      id = R.id.rlv_follow_flow;
      RecyclerView rlvFollowFlow = ViewBindings.findChildViewById(rootView, id);
      if (rlvFollowFlow == null) {
        break missingId;
      }

      // The root is cast only now, so its type is checked after all three lookups have succeeded.
      return new FragmentFollowInfoFlowBinding((LinearLayout) rootView, mainTabBar, qfsFollow,
          rlvFollowFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
