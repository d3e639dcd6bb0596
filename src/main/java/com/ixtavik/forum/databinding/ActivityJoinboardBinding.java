/*
 * Gives typed access to the two required children of the activity_joinboard layout, an ImageView
 * and a RecyclerView, plus its LinearLayout root. The inflate overloads inflate the layout and
 * pass the root to bind, which looks up both ids in order and builds the binding or throws naming
 * the absent id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityJoinboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackJoinboard;

  @NonNull
  public final RecyclerView rvJoinboard;

  public ActivityJoinboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackJoinboard, @NonNull RecyclerView rvJoinboard) {
    this.rootView = rootView;
    this.ivBackJoinboard = ivBackJoinboard;
    this.rvJoinboard = rvJoinboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating, so the returned binding wraps the layout's root, not the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_joinboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both ids are absent, id still holds iv_back_joinboard when the block is left, so that one
    // is reported.
    missingId: {
      id = R.id.iv_back_joinboard;
      ImageView ivBackJoinboard = ViewBindings.findChildViewById(rootView, id);
      if (ivBackJoinboard == null) {
        break missingId;
      }

      id = R.id.rv_joinboard;
      RecyclerView rvJoinboard = ViewBindings.findChildViewById(rootView, id);
      if (rvJoinboard == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityJoinboardBinding((LinearLayout) rootView, ivBackJoinboard, rvJoinboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
