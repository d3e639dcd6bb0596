/*
 * Wraps the view tree of R.layout.layout_set_cover: a RelativeLayout root holding a RecyclerView
 * with ID rv_choose_list. The inflate overloads inflate the resource without attaching it and
 * delegate to bind. bind looks up that one child and throws a NullPointerException naming the ID
 * if it is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class LayoutSetCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvChooseList;

  public LayoutSetCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvChooseList) {
    this.rootView = rootView;
    this.rvChooseList = rvChooseList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_set_cover, parent, false);
    // attachToParent true needs a non-null parent; a null one throws NullPointerException here,
    // after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_choose_list;
      RecyclerView rvChooseList = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseList == null) {
        break missingId;
      }

      // The root is cast only once the child is found. A missing rv_choose_list is therefore
      // reported before any wrong root type.
      return new LayoutSetCoverBinding((RelativeLayout) rootView, rvChooseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
