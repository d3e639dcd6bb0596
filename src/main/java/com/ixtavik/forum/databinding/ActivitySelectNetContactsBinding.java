/*
 * Binds the activity_select_net_contacts layout, which holds only a pull-to-refresh list and a
 * title bar from external UI libraries under a RelativeLayout root. inflate builds the views, and
 * bind looks up the two ids in order and passes them to the constructor. The first id that is
 * missing ends binding with a NullPointerException naming it.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qfui.titlebar.TitleBar;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public final class ActivitySelectNetContactsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PullRefreshRecycleView pullRecyclerView;

  @NonNull
  public final TitleBar topTitle;

  public ActivitySelectNetContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull PullRefreshRecycleView pullRecyclerView, @NonNull TitleBar topTitle) {
    this.rootView = rootView;
    this.pullRecyclerView = pullRecyclerView;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectNetContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectNetContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true,
    // since addView below would otherwise throw.
    View root = inflater.inflate(R.layout.activity_select_net_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectNetContactsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // pull_recyclerView is checked first, so if both ids are absent the message names it rather
      // than top_title.
      id = R.id.pull_recyclerView;
      PullRefreshRecycleView pullRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pullRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_title;
      TitleBar topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a tree with both ids but another root type throws
      // ClassCastException here.
      return new ActivitySelectNetContactsBinding((RelativeLayout) rootView, pullRecyclerView,
          topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
