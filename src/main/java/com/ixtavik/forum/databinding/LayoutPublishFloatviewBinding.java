/*
 * Wraps the view tree of R.layout.layout_publish_floatview, a RelativeLayout root, exposing five
 * children found by ID and the root under both rootView and layout. Inflation always ends in bind.
 * bind looks the children up in a fixed order, stops at the first absent one and names it in a
 * NullPointerException, so each instance holds every view.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.sectorprogressview.ColorfulRingProgressView;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class LayoutPublishFloatviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RRelativeLayout bg;

  @NonNull
  public final RImageView imageBg;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llFailed;

  @NonNull
  public final ColorfulRingProgressView progressFloatview;

  @NonNull
  public final RTextView tvNumber;

  public LayoutPublishFloatviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RRelativeLayout bg, @NonNull RImageView imageBg, @NonNull RelativeLayout layout,
      @NonNull LinearLayout llFailed, @NonNull ColorfulRingProgressView progressFloatview,
      @NonNull RTextView tvNumber) {
    this.rootView = rootView;
    this.bg = bg;
    this.imageBg = imageBg;
    this.layout = layout;
    this.llFailed = llFailed;
    this.progressFloatview = progressFloatview;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishFloatviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishFloatviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_publish_floatview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishFloatviewBinding bind(@NonNull View rootView) {
    // Lookups run in the order bg, image_bg, ll_failed, progress_floatview, tv_number. If both
    // ll_failed and tv_number are missing, id holds ll_failed at the break, and only that one is
    // reported.
    int id;
    missingId: {
      id = R.id.bg;
      // findChildViewById does not check the declared type; the cast happens at this assignment. A
      // view with this ID but of another class throws ClassCastException here rather than the
      // missing-view exception.
      RRelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.image_bg;
      RImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // Taking the root as layout partway through the lookups leaves id unchanged, so it has no
      // effect on which missing ID is reported.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.ll_failed;
      LinearLayout llFailed = ViewBindings.findChildViewById(rootView, id);
      if (llFailed == null) {
        break missingId;
      }

      id = R.id.progress_floatview;
      ColorfulRingProgressView progressFloatview = ViewBindings.findChildViewById(rootView, id);
      if (progressFloatview == null) {
        break missingId;
      }

      id = R.id.tv_number;
      RTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a wrong root type surfaces only when every
      // child exists.
      return new LayoutPublishFloatviewBinding((RelativeLayout) rootView, bg, imageBg, layout,
          llFailed, progressFloatview, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
