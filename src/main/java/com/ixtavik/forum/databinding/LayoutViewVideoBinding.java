/*
 * Binds layout_view_video, a RelativeLayout root with two required ImageViews, imvPlay and
 * imvVideoThumb. inflate creates the layout and calls bind, which finds both views by id and
 * throws a NullPointerException naming the first absent id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class LayoutViewVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView imvVideoThumb;

  /**
   * Stores its arguments without checks; both are ImageViews, so swapping them in bind would still
   * compile but bind the wrong views.
   */
  public LayoutViewVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvPlay,
      @NonNull ImageView imvVideoThumb) {
    this.rootView = rootView;
    this.imvPlay = imvPlay;
    this.imvVideoThumb = imvVideoThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false and parent only gives layout params; attachToParent true
   * needs a non-null parent for addView.
   */
  @NonNull
  public static LayoutViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imv_play is checked first, so when both views are missing the message names imv_play.
      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.imv_video_thumb;
      ImageView imvVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (imvVideoThumb == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and only after both
      // lookups have succeeded.
      return new LayoutViewVideoBinding((RelativeLayout) rootView, imvPlay, imvVideoThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
