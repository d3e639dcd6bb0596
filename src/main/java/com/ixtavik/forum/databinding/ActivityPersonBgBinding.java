/*
 * Gives typed access to the views of the activity_person_bg layout: a LinearLayout root with an
 * AppBarLayout, a RecyclerView, a RelativeLayout and a Toolbar. inflate builds the tree and passes
 * its root to bind, which looks up four children by id in order. It throws a NullPointerException
 * naming the first one absent. The root doubles as the container, so rootView and container hold
 * the same object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPersonBgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final Toolbar toolBar;

  public ActivityPersonBgBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout container,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlFinish,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.recyclerView = recyclerView;
    this.rlFinish = rlFinish;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, comes back for bind. Attaching is done by
    // hand, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root layout itself is also exposed as the container
      LinearLayout container = (LinearLayout) rootView;

      // The root was already cast above, so a root that is not a LinearLayout throws
      // ClassCastException once app_bar_layout is found, before this or any later id is checked.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // container fills both the rootView and container slots, so getRoot and the container field
      // return the same LinearLayout.
      return new ActivityPersonBgBinding(container, appBarLayout, container,
          recyclerView, rlFinish, toolBar);
    }
    // id still holds the lookup that failed, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
