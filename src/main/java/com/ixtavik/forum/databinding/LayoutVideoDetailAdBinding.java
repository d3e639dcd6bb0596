/*
 * Binds layout_video_detail_ad, a FrameLayout root with one required child, flVideoDetailAd. bind
 * throws a NullPointerException naming that id if the child is absent, and stores the root in both
 * rootView and rootContainer.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class LayoutVideoDetailAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoDetailAd;

  @NonNull
  public final FrameLayout rootContainer;

  public LayoutVideoDetailAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideoDetailAd, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.flVideoDetailAd = flVideoDetailAd;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoDetailAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params for the root; with attachToParent true it must be non-null,
   * and the root is added to it before bind checks the child.
   */
  @NonNull
  public static LayoutVideoDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_detail_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoDetailAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_video_detail_ad;
      FrameLayout flVideoDetailAd = ViewBindings.findChildViewById(rootView, id);
      if (flVideoDetailAd == null) {
        break missingId;
      }

      // Cast, not looked up, so a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new LayoutVideoDetailAdBinding((FrameLayout) rootView, flVideoDetailAd, rootContainer);
    }
    // Reached only when fl_video_detail_ad is missing, since that is the only lookup that can
    // break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
