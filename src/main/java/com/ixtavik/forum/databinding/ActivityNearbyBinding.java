/*
 * Binds the nearby screen's layout, a LinearLayout root holding a RecyclerView, a
 * SwipeRefreshLayout, a toolbar and two RelativeLayouts, to final typed fields. inflate builds the
 * tree from the layout resource and calls bind. bind checks the root type first, then finds each
 * child by id. It either returns a complete holder or throws, naming the first id it did not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityNearbyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching for an id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView nearbyRecyclerView;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayoutNearby;

  @NonNull
  public final Toolbar toolBar;

  public ActivityNearbyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView nearbyRecyclerView, @NonNull RelativeLayout rlFinish,
      @NonNull RelativeLayout rlSelect, @NonNull SwipeRefreshLayout swiperefreshlayoutNearby,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.nearbyRecyclerView = nearbyRecyclerView;
    this.rlFinish = rlFinish;
    this.rlSelect = rlSelect;
    this.swiperefreshlayoutNearby = swiperefreshlayoutNearby;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to supply layout params; attaching is deferred to the check below.
    View root = inflater.inflate(R.layout.activity_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException at once, and id is never read on that path.
      LinearLayout llContent = (LinearLayout) rootView;

      // From here on, id is set before each search so that a break leaves it naming the missing
      // view.
      id = R.id.nearby_recyclerView;
      RecyclerView nearbyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout_nearby;
      // If a view with this id exists but is not a SwipeRefreshLayout, the assignment throws
      // ClassCastException instead of reporting a missing id.
      SwipeRefreshLayout swiperefreshlayoutNearby = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayoutNearby == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityNearbyBinding((LinearLayout) rootView, llContent, nearbyRecyclerView,
          rlFinish, rlSelect, swiperefreshlayoutNearby, toolBar);
    }
    // getResourceName turns the numeric id into a package:type/entry string, such as one ending in
    // id/rl_select, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
