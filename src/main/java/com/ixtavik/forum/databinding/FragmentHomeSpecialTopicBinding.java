/*
 * Holds typed references for a layout rooted in a QFSwipeRefreshLayout that contains a
 * ParentRecyclerView. bind finds the recycler view by id and uses the root as refreshLayout, so
 * rootView and refreshLayout refer to the same view. A missing recycler view makes bind throw with
 * its resource name.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.ixtavik.forum.wedgit.floatrecyclerview.ParentRecyclerView;

public final class FragmentHomeSpecialTopicBinding implements ViewBinding {
  @NonNull
  public final QFSwipeRefreshLayout rootView;

  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  @NonNull
  public final QFSwipeRefreshLayout refreshLayout;

  public FragmentHomeSpecialTopicBinding(@NonNull QFSwipeRefreshLayout rootView,
      @NonNull ParentRecyclerView parentRecyclerView,
      @NonNull QFSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.parentRecyclerView = parentRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public QFSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching, when asked for, is done below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_special_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSpecialTopicBinding bind(@NonNull View rootView) {
    // id holds the id under lookup so the exception can name it; here only
    // R.id.parent_recyclerview can be reported.
    int id;
    missingId: {
      id = R.id.parent_recyclerview;
      // A view under this id that is a plain RecyclerView rather than a ParentRecyclerView fails
      // the cast with ClassCastException.
      ParentRecyclerView parentRecyclerView = (ParentRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (parentRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below it;
      // a root of another type throws ClassCastException here.
      QFSwipeRefreshLayout refreshLayout = (QFSwipeRefreshLayout) rootView;

      return new FragmentHomeSpecialTopicBinding((QFSwipeRefreshLayout) rootView,
          parentRecyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
