/*
 * Binds R.layout.activity_share_group, whose LinearLayout root holds a RecyclerView, a Toolbar,
 * two title text views and an rl_finish view typed as ImageView. inflate builds the tree and
 * passes it to bind. bind resolves five ids in order and throws a NullPointerException naming the
 * first one absent. The root is exposed as both rootLayout and contentLayout.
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

public final class ActivityShareGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed ImageView because bind reads rl_finish as an ImageView in this layout; code that meets
   * the same field name in other bindings here, where it is a RelativeLayout, cannot assume that
   * type.
   */
  @NonNull
  public final ImageView rlFinish;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  public ActivityShareGroupBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull ImageView rlFinish,
      @NonNull LinearLayout contentLayout, @NonNull Toolbar toolBar,
      @NonNull TextView tvRightTitle, @NonNull TextView tvToolbarTitle) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.rlFinish = rlFinish;
    this.contentLayout = contentLayout;
    this.toolBar = toolBar;
    this.tvRightTitle = tvRightTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityShareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareGroupBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id at the view just looked up; for example, a missing tv_right_title
    // exits after tool_bar succeeded, and the error names tv_right_title.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      ImageView rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // contentLayout is rootView itself; a root of another class throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ActivityShareGroupBinding((LinearLayout) rootView, recyclerView, rlFinish,
          contentLayout, toolBar, tvRightTitle, tvToolbarTitle);
    }
    // getResourceName turns the failing integer id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
