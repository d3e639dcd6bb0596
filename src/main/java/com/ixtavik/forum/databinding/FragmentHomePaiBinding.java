/*
 * Holds typed references for a layout rooted in a swipe refresh layout that contains a topic
 * recycler view. bind looks up the recycler view by id and reuses the root for refreshLayout, so
 * rootView and refreshLayout are the same object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class FragmentHomePaiBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTopic;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentHomePaiBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerViewTopic, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerViewTopic = recyclerViewTopic;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_home_pai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs one lookup, so the only missing-view error it can raise names recyclerview_topic.
   */
  @NonNull
  public static FragmentHomePaiBinding bind(@NonNull View rootView) {
    // id records the view being looked up so the error below can name it.
    int id;
    missingId: {
      id = R.id.recyclerview_topic;
      RecyclerView recyclerViewTopic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTopic == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the refresh layout that is the root is
      // taken by a cast and needs no null check.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentHomePaiBinding((SwipeRefreshLayout) rootView, recyclerViewTopic,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
