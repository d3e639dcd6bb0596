/*
 * Wraps fragment_gift_week_list, holding a list and a standard SwipeRefreshLayout under a
 * FrameLayout root. inflate creates the tree without attaching it, optionally adds it to the
 * parent, and hands it to bind. bind resolves both children before building the binding, so
 * callers never receive one with a null field.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class FragmentGiftWeekListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srfRefresh;

  public FragmentGiftWeekListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout srfRefresh) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srfRefresh = srfRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftWeekListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftWeekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens afterwards, so true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_gift_week_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftWeekListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // rv_content is checked before srf_refresh, so when both are missing the message names
    // rv_content alone.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      SwipeRefreshLayout srfRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srfRefresh == null) {
        break missingId;
      }

      // This layout's root is a FrameLayout, unlike the LinearLayout roots elsewhere; a root of
      // another class throws ClassCastException here.
      return new FragmentGiftWeekListBinding((FrameLayout) rootView, rvContent, srfRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
