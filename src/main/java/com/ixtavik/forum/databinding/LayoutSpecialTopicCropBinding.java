/*
 * Gives typed access to the views of the layout_special_topic_crop layout: a LinearLayout root
 * holding two RImageViews, two TextViews, a ChildRecyclerView and a CustomRecyclerView. inflate
 * builds the tree and defers to bind. bind resolves the six children in a fixed order, stops at
 * the first one that is missing, and builds the binding only when all six are found.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.floatrecyclerview.ChildRecyclerView;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class LayoutSpecialTopicCropBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RImageView ivLeft;

  @NonNull
  public final RImageView ivPosterQr;

  @NonNull
  public final ChildRecyclerView pubuRv;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvTitle;

  public LayoutSpecialTopicCropBinding(@NonNull LinearLayout rootView, @NonNull RImageView ivLeft,
      @NonNull RImageView ivPosterQr, @NonNull ChildRecyclerView pubuRv,
      @NonNull CustomRecyclerView recyclerView, @NonNull TextView tvAppName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivPosterQr = ivPosterQr;
    this.pubuRv = pubuRv;
    this.recyclerView = recyclerView;
    this.tvAppName = tvAppName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecialTopicCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialTopicCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand. parent must not be null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_special_topic_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialTopicCropBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, past the return, to the shared error path below.
    // id is left holding the id that failed.
    missingId: {
      // The lookup order is iv_left, iv_poster_qr, pubu_rv, recyclerView, tv_app_name, tv_title.
      // The first gap in that order decides which id is reported.
      id = R.id.iv_left;
      RImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_poster_qr;
      RImageView ivPosterQr = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterQr == null) {
        break missingId;
      }

      id = R.id.pubu_rv;
      ChildRecyclerView pubuRv = ViewBindings.findChildViewById(rootView, id);
      if (pubuRv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the view given to bind is not a LinearLayout,
      // even when every child was found.
      return new LayoutSpecialTopicCropBinding((LinearLayout) rootView, ivLeft, ivPosterQr, pubuRv,
          recyclerView, tvAppName, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, with both recyclerView and tv_title missing, only recyclerView is named, because it
    // is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
