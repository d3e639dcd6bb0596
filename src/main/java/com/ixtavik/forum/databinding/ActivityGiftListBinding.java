/*
 * Turns the gift-list layout, whose root is a FrameLayout, into one object with typed references
 * to its toolbar, finish button, two RecyclerViews, swipe-refresh layout, title and divider. Both
 * inflate overloads end in bind, and callers that already hold an inflated root can call bind
 * directly. bind looks up each required child by id and builds the instance only when every lookup
 * succeeds. All fields are final and set once by the constructor, so an instance never changes
 * after bind returns it.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityGiftListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is not a separate child view: bind passes the root itself here, so container and rootView
   * point at the same FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout finishButtonLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  public ActivityGiftListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull RelativeLayout finishButtonLayout, @NonNull RelativeLayout toolbarLayout,
      @NonNull RecyclerView contentList, @NonNull RecyclerView giftList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView titleView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.finishButtonLayout = finishButtonLayout;
    this.toolbarLayout = toolbarLayout;
    this.contentList = contentList;
    this.giftList = giftList;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not turned into a
    // parent-specific LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added afterwards, so a given parent still shapes
    // the root's layout params without the inflater attaching it.
    View root = inflater.inflate(R.layout.activity_gift_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftListBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id holds its resource id.
    int id;
    missingId: {
      // The root must be a FrameLayout, or this cast throws ClassCastException before any child
      // lookup runs.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.rl_finish;
      // Lookups run top to bottom and the first null exits the block, so if rl_finish and rv_gift
      // were both absent, only rl_finish would be reported.
      RelativeLayout finishButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishButtonLayout == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ActivityGiftListBinding((FrameLayout) rootView, container, finishButtonLayout,
          toolbarLayout, contentList, giftList, refreshLayout, titleView, divider);
    }
    // getResourceName expands the int id into a package:type/name string, so a missing rv_gift
    // yields a message ending in id/rv_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
