/*
 * Binds the views of the activity_service_detail layout to typed fields: a RecyclerView inside a
 * SwipeRefreshLayout, two RelativeLayout areas and a Toolbar. The no-parent inflate calls the
 * three-argument one. That one inflates the layout, optionally adds it to a parent and passes the
 * root to bind. bind resolves the five required children in a set order and then builds the
 * instance. It throws a NullPointerException naming the first missing id, so an instance always
 * has every field filled. getRoot returns the LinearLayout root.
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

public final class ActivityServiceDetailBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by bind before rl_finish, so when both are missing the error names rl_expand.
   */
  @NonNull
  public final RelativeLayout rlExpand;

  @NonNull
  public final RelativeLayout rlFinish;

  /**
   * This is the same object as rootView; bind casts the root into it instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only assigns the views it is given and validates none of them; bind performs the checks before
   * calling it.
   */
  public ActivityServiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlExpand,
      @NonNull RelativeLayout rlFinish, @NonNull LinearLayout root,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlExpand = rlExpand;
    this.rlFinish = rlFinish;
    this.root = root;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A given parent only provides layout params, and the
    // addView below does the attaching, so bind always gets the layout root. attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_expand;
      RelativeLayout rlExpand = ViewBindings.findChildViewById(rootView, id);
      if (rlExpand == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here. It does so only after
      // recyclerView, rl_expand and rl_finish have all been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityServiceDetailBinding((LinearLayout) rootView, recyclerView, rlExpand,
          rlFinish, root, swipeRefreshLayout, toolbar);
    }
    // The labelled block is left by break only on a failed lookup, so id names the missing view.
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
