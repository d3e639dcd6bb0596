/*
 * Binds the views of R.layout.activity_video_play to typed final fields. The inflate overloads
 * inflate that layout, optionally attach it to a parent, and pass the result to bind. bind finds
 * each of four children by id and throws a NullPointerException that names the first missing one.
 * root and rootContainer refer to the same top-level RelativeLayout.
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
import com.ixtavik.forum.wedgit.listVideo.widget.CircleProgressView;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final ImageView imvPlay;

  /**
   * bind sets this from rootView, the same object stored in root.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final ImageView sdvCover;

  /**
   * The view under videoview_display must be an AliyunRenderView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AliyunRenderView videoViewDisplay;

  public ActivityVideoPlayBinding(@NonNull RelativeLayout root,
      @NonNull CircleProgressView circleProgressView, @NonNull ImageView imvPlay,
      @NonNull RelativeLayout rootContainer, @NonNull ImageView sdvCover,
      @NonNull AliyunRenderView videoViewDisplay) {
    this.root = root;
    this.circleProgressView = circleProgressView;
    this.imvPlay = imvPlay;
    this.rootContainer = rootContainer;
    this.sdvCover = sdvCover;
    this.videoViewDisplay = videoViewDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // Unlike the other lookups, the root cast sits between them here, so a missing
    // circleProgressView or imv_play is reported before the root's type is checked.
    missingId: {
      id = R.id.circleProgressView;
      CircleProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout but both earlier children exist, ClassCastException is
      // thrown here instead of the missing-view exception.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.sdv_cover;
      ImageView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      // The id is videoview_display while the field is videoViewDisplay, so the two names differ
      // in spelling.
      id = R.id.videoview_display;
      AliyunRenderView videoViewDisplay = ViewBindings.findChildViewById(rootView, id);
      if (videoViewDisplay == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((RelativeLayout) rootView, circleProgressView, imvPlay,
          rootContainer, sdvCover, videoViewDisplay);
    }
    // getResourceName turns the failed id into package:id/entry form for the message; for example,
    // a missing sdv_cover ends in :id/sdv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
