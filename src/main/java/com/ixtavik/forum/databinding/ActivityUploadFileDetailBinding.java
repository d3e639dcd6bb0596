/*
 * Inflates the activity_upload_file_detail layout, or binds a root that is already inflated, and
 * holds that root and six child views as final fields. Both inflate overloads finish in bind. bind
 * finds each child by id below the root in declaration order, then builds the binding with the
 * root cast to LinearLayout. The first absent child aborts binding with a NullPointerException
 * that names its id. Unlike the other bindings here, this layout's root gets no second field of
 * its own.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityUploadFileDetailBinding implements ViewBinding {
  /**
   * Root of the bound views. getRoot returns it with its LinearLayout type so no cast is needed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvTitle;

  public ActivityUploadFileDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlFinish, @NonNull RecyclerView rvList, @NonNull Toolbar toolBar,
      @NonNull TextView tvClean, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlFinish = rlFinish;
    this.rvList = rvList;
    this.toolBar = toolBar;
    this.tvClean = tvClean;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent. The root is not attached and its layout_
    // attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view joins the parent solely
    // through the addView below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_upload_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadFileDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Each found view is cast to the declared type. An id that matches a view of another class
      // throws ClassCastException rather than the missing-view error.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Last lookup. When it succeeds, all six children exist and the method returns without
      // reaching the throw below.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is checked only by this cast. A layout whose root is not a LinearLayout fails
      // with ClassCastException after all six lookups have passed.
      return new ActivityUploadFileDetailBinding((LinearLayout) rootView, ivBack, rlFinish, rvList,
          toolBar, tvClean, tvTitle);
    }
    // The labeled block is left only through break, so id is the first id that was not found. If
    // rv_list is missing, the message names rv_list and tool_bar, tv_clean and tv_title are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
