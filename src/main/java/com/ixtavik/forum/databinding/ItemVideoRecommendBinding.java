/*
 * Exposes the single ImageView of the video recommend item and its FrameLayout root. inflate
 * creates item_video_recommend and delegates to bind, which finds the image by the id imageView.
 * If that view is absent, bind throws NullPointerException naming the id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * 视频推荐列表子条目布局
 */
public final class ItemVideoRecommendBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView imageView;

  public ItemVideoRecommendBinding(@NonNull FrameLayout root, @NonNull ImageView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation so that bind receives the FrameLayout item root, not the
    // parent. A parent is only required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup the labelled block sets id first, so a missing view is reported as
    // R.id.imageView, giving a message ending in a name of the form package:id/imageView.
    missingId:
    {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemVideoRecommendBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
