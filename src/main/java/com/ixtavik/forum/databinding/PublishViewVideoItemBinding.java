/*
 * Holds typed references to the views of an inflated publish video item: a progress view, a play
 * button, a cover image and a render view. The root RelativeLayout is kept twice, as the root and
 * as the content layout. Both inflate methods end in bind, which looks up each child by id and
 * throws if one is absent, so a returned binding always has every reference set.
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

public final class PublishViewVideoItemBinding implements ViewBinding {
  /**
   * The view at {@code R.id.circleProgressView}.
   */
  @NonNull
  public final CircleProgressView progressView;

  /**
   * The view at {@code R.id.imv_play}.
   */
  @NonNull
  public final ImageView playButton;

  /**
   * The root layout, also exposed as the content layout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * The view at {@code R.id.sdv_cover}.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * The view at {@code R.id.videoview_display}.
   */
  @NonNull
  public final AliyunRenderView videoView;

  /**
   * The root view of this binding class.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Stores the views exactly as passed; when built through bind, rootView and contentLayout are
   * the same object.
   */
  public PublishViewVideoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView progressView, @NonNull ImageView playButton,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView coverImage,
      @NonNull AliyunRenderView videoView) {
    this.rootLayout = rootView;
    this.progressView = progressView;
    this.playButton = playButton;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PublishViewVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishViewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent only supplies layout parameters and the
    // call returns the new root rather than the parent, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.publish_view_video_item, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishViewVideoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, so if several views are absent the exception names only the
    // first: with both circleProgressView and sdv_cover missing, id still holds circleProgressView
    // when the block is left.
    missingId: {
      id = R.id.circleProgressView;
      CircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The content layout is the root itself, so there is no lookup and id is not updated; a root
      // that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.sdv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.videoview_display;
      AliyunRenderView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new PublishViewVideoItemBinding((RelativeLayout) rootView, progressView, playButton,
          contentLayout, coverImage, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
