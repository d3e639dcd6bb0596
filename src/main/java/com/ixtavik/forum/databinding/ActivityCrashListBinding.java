/*
 * Inflates the activity_crash_list layout and keeps typed references to its LinearLayout root and
 * five required descendants, among them a RecyclerView, a SwipeRefreshLayout and two TextViews.
 * The inflate overloads pass the root to bind, which throws on the first ID it cannot find, so no
 * field of a returned instance is null.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityCrashListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView, given a second name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvDelete;

  public ActivityCrashListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout llBack,
      @NonNull RecyclerView recycleView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAbout, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.llBack = llBack;
    this.recycleView = recycleView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAbout = tvAbout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crash_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashListBinding bind(@NonNull View rootView) {
    // Throws ClassCastException here if the root is another layout type; this check comes before
    // the lookups.
    LinearLayout rootLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // Searched by the ID recycleView, spelled as the field is, among descendants of the root
      // rather than the root itself.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ActivityCrashListBinding((LinearLayout) rootView, rootLayout, llBack, recycleView,
          swipeRefreshLayout, tvAbout, tvDelete);
    }
    // For example, a layout lacking tv_delete passes the first four lookups, breaks with id at
    // R.id.tv_delete, and throws with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
