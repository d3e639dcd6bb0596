/*
 * Inflates the activity_type_select layout, or wraps a copy that is already inflated, and exposes
 * its root and six child views as final fields so callers can reach them without repeated lookups.
 * Both inflate overloads end in bind. bind looks up each child by id beneath the root, casts the
 * root to LinearLayout and passes everything to the constructor. The first child that is absent
 * stops the lookups and raises a NullPointerException that names its id. A root of any other type
 * fails the cast instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityTypeSelectBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value getRoot returns. bind also stores the same object in
   * typeSelectRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final TextView publishForumTitle;

  @NonNull
  public final Toolbar publishForumToolbar;

  @NonNull
  public final RecyclerView rvSelectContent;

  @NonNull
  public final TextView tvForumCommit;

  /**
   * bind never looks this view up by id; it is the cast root, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final LinearLayout typeSelectRoot;

  public ActivityTypeSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llFinish, @NonNull TextView publishForumTitle,
      @NonNull Toolbar publishForumToolbar, @NonNull RecyclerView rvSelectContent,
      @NonNull TextView tvForumCommit, @NonNull LinearLayout typeSelectRoot) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llFinish = llFinish;
    this.publishForumTitle = publishForumTitle;
    this.publishForumToolbar = publishForumToolbar;
    this.rvSelectContent = rvSelectContent;
    this.tvForumCommit = tvForumCommit;
    this.typeSelectRoot = typeSelectRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The override narrows ViewBinding's View return type to LinearLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params from the root element's layout_
    // attributes. The view is not added anywhere; whoever adds it supplies the params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The parent serves only to build the root's layout
    // params, and attaching happens on the next lines. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The found view is cast to the variable's type. A view that has this id but a different
      // class throws ClassCastException here, not the missing-view error.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.publish_forum_title;
      TextView publishForumTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishForumTitle == null) {
        break missingId;
      }

      id = R.id.publish_forum_toolbar;
      Toolbar publishForumToolbar = ViewBindings.findChildViewById(rootView, id);
      if (publishForumToolbar == null) {
        break missingId;
      }

      id = R.id.rv_select_content;
      RecyclerView rvSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectContent == null) {
        break missingId;
      }

      id = R.id.tv_forum_commit;
      TextView tvForumCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvForumCommit == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches only
      // views below the root.
      LinearLayout typeSelectRoot = (LinearLayout) rootView;

      return new ActivityTypeSelectBinding((LinearLayout) rootView, ivBack, llFinish,
          publishForumTitle, publishForumToolbar, rvSelectContent, tvForumCommit, typeSelectRoot);
    }
    // Reached only through a break, with id still holding the id that was not found. If iv_back
    // exists but ll_finish does not, the message names ll_finish and the later ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
