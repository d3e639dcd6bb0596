/*
 * Binds the item_photos layout: a FrameLayout root with ImageViews for play, delete, no-pass and
 * the photo, a ProgressBar and a TextView. inflate creates the view tree and calls bind. bind
 * treats the root as layout and looks up six children in a fixed order. bind either returns an
 * instance with every field set or throws a NullPointerException for the first child missing. It
 * matches the item_photo binding plus one extra TextView, so a layout built for that binding lacks
 * tv_fengmian and fails bind here.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemPhotosBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * rootView and layout hold the same FrameLayout, because bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNoPass;

  @NonNull
  public final ProgressBar pgbHolder;

  @NonNull
  public final ImageView sdvPhoto;

  @NonNull
  public final TextView tvFengmian;

  public ItemPhotosBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull ImageView imvPlay, @NonNull ImageView ivDelete, @NonNull ImageView ivNoPass,
      @NonNull ProgressBar pgbHolder, @NonNull ImageView sdvPhoto, @NonNull TextView tvFengmian) {
    this.rootView = rootView;
    this.layout = layout;
    this.imvPlay = imvPlay;
    this.ivDelete = ivDelete;
    this.ivNoPass = ivNoPass;
    this.pgbHolder = pgbHolder;
    this.sdvPhoto = sdvPhoto;
    this.tvFengmian = tvFengmian;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root, so bind searches the
    // item's children and not parent's. When attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.item_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast needs no lookup and so never reaches the missing-view path, but a non-FrameLayout
      // root throws ClassCastException here before any child is checked.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_no_pass;
      ImageView ivNoPass = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPass == null) {
        break missingId;
      }

      id = R.id.pgb_holder;
      ProgressBar pgbHolder = ViewBindings.findChildViewById(rootView, id);
      if (pgbHolder == null) {
        break missingId;
      }

      id = R.id.sdv_photo;
      ImageView sdvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sdvPhoto == null) {
        break missingId;
      }

      // tv_fengmian is looked up last, so it is reported missing only when the five views before
      // it are all present.
      id = R.id.tv_fengmian;
      TextView tvFengmian = ViewBindings.findChildViewById(rootView, id);
      if (tvFengmian == null) {
        break missingId;
      }

      return new ItemPhotosBinding((FrameLayout) rootView, layout, imvPlay, ivDelete, ivNoPass,
          pgbHolder, sdvPhoto, tvFengmian);
    }
    // id holds whichever ID failed last, and getResourceName turns it into text, e.g.
    // package:id/tv_fengmian when only the TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
