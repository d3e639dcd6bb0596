/*
 * Gives typed access to the views of the activity_file_image layout: a LinearLayout root, an
 * ImageView, a LinearLayout for going back, and TextViews for share and title. Inflating through
 * either overload ends in bind, and bind also accepts a root inflated by other means. Only when
 * every required child is found does bind call the constructor, so each field is set to a found
 * view and never changes afterwards.
 */
package com.yc.monitorfilelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.monitorfilelib.R;

public final class ActivityFileImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  public ActivityFileImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImageView,
      @NonNull LinearLayout llBackLayout, @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImageView = ivImageView;
    this.llBackLayout = llBackLayout;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root itself. Attaching, when asked for, is done
    // separately below so that bind still receives the root.
    View root = inflater.inflate(R.layout.activity_file_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run image, back layout, share, title, and the first one missing decides the id in the
   * exception. For example, a layout lacking iv_image_view fails there before the others are
   * tried. The final cast needs the root to be a LinearLayout.
   */
  @NonNull
  public static ActivityFileImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image_view;
      ImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.ll_back_layout;
      LinearLayout llBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayout == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFileImageBinding((LinearLayout) rootView, ivImageView, llBackLayout,
          tvShare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
