/*
 * Binds the activity_party layout, a LinearLayout root holding a TitleBar and a
 * QfPullRefreshRecycleView, into typed fields. inflate creates the root and delegates to bind,
 * which requires both children and throws naming the first one absent. No other state exists: each
 * binding only stores the views bind found.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.qfui.titlebar.TitleBar;

public final class ActivityPartyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QfPullRefreshRecycleView recyclerView;

  @NonNull
  public final TitleBar topView;

  public ActivityPartyBinding(@NonNull LinearLayout rootView,
      @NonNull QfPullRefreshRecycleView recyclerView, @NonNull TitleBar topView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the returned root is always the
    // layout's root.
    View root = inflater.inflate(R.layout.activity_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path. id is overwritten before each lookup, so
    // the error names the view that was not found.
    missingId: {
      id = R.id.recyclerView;
      // The search is by ID only, so a view with this ID but of a different type would fail at the
      // implicit cast, not at the null check.
      QfPullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_view;
      TitleBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. This relies on the layout's top element being of that
      // type.
      return new ActivityPartyBinding((LinearLayout) rootView, recyclerView, topView);
    }
    // Both checks share this failure path. Resolving the name lets the message show the ID as
    // written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
