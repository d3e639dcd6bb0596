/*
 * Binds activity_circle_member: a QfPullRefreshRecycleView and a TitleBar under a LinearLayout
 * root. inflate builds the layout and calls bind, which finds both children by id and throws
 * naming whichever is missing first.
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

public final class ActivityCircleMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QfPullRefreshRecycleView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityCircleMemberBinding(@NonNull LinearLayout rootView,
      @NonNull QfPullRefreshRecycleView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated root is what gets bound; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_circle_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleMemberBinding bind(@NonNull View rootView) {
    int id;
    // If recyclerView is absent, the break leaves id as R.id.recyclerView and title_bar is never
    // searched; if only title_bar is absent, id is R.id.title_bar.
    missingId: {
      id = R.id.recyclerView;
      QfPullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casts the root only after both lookups pass, so it must be a LinearLayout at this point.
      return new ActivityCircleMemberBinding((LinearLayout) rootView, recyclerView, titleBar);
    }
    // Reached only through a break; the resource name of id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
