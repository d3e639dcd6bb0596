/*
 * Turns the activity_my_group layout into a holder of typed view references: a toolbar with a
 * finish image and name text, plus a RecyclerView inside a SwipeRefreshLayout. Each inflate
 * overload inflates the layout and hands the root to bind. bind checks five child IDs in a fixed
 * order and builds the holder only when all of them resolve. The container field points to the
 * same LinearLayout as rootView. A missing child stops binding with a NullPointerException that
 * names the first missing ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityMyGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvFinish;

  /**
   * Not looked up by ID: this is the same object as rootView, reached through a cast of the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvName;

  public ActivityMyGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvFinish,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolBar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvFinish = imvFinish;
    this.container = container;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.tvName = tvName;
  }

  /**
   * Returns the root as a LinearLayout, a narrower type than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so inflate returns the layout root for bind and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_my_group, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, but only after
      // imv_finish has been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityMyGroupBinding((LinearLayout) rootView, imvFinish, container, recyclerView,
          swipeRefreshLayout, toolBar, tvName);
    }
    // Example: with both tool_bar and tv_name absent, the loop breaks at tool_bar, so id still
    // holds R.id.tool_bar and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
