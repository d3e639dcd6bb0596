/*
 * Binds the fullscreen video screen's layout: inflate builds the view tree from
 * activity_video_play_fullscreen and hands its root to bind. bind looks up each required child by
 * ID and passes them to the constructor, which stores them in final fields so callers reach views
 * through this object. The binding holds no state beyond these references, and rootView and
 * rootLayout are the same RelativeLayout. A usable instance comes from inflate or bind, since the
 * constructor performs no lookups or checks.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.listVideo.widget.CircleProgressView;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;

public final class ActivityVideoPlayFullscreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backVideoFullscreen;

  @NonNull
  public final ImageView coverVideoFullscreen;

  @NonNull
  public final TextView durationTextVideoFullscreen;

  @NonNull
  public final ImageView playIconVideoFullscreen;

  @NonNull
  public final ImageView landVideoFullscreen;

  @NonNull
  public final CircleProgressView progressVideoFullscreen;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by an ID lookup,
   * so it is never a separate child layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout seekContainerVideoFullscreen;

  @NonNull
  public final AppCompatSeekBar seekVideoFullscreen;

  @NonNull
  public final AliyunRenderView videoviewVideoFullscreen;

  public ActivityVideoPlayFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backVideoFullscreen, @NonNull ImageView coverVideoFullscreen,
      @NonNull TextView durationTextVideoFullscreen, @NonNull ImageView playIconVideoFullscreen,
      @NonNull ImageView landVideoFullscreen, @NonNull CircleProgressView progressVideoFullscreen,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout seekContainerVideoFullscreen,
      @NonNull AppCompatSeekBar seekVideoFullscreen,
      @NonNull AliyunRenderView videoViewFullscreen) {
    this.rootView = rootView;
    this.backVideoFullscreen = backVideoFullscreen;
    this.coverVideoFullscreen = coverVideoFullscreen;
    this.durationTextVideoFullscreen = durationTextVideoFullscreen;
    this.playIconVideoFullscreen = playIconVideoFullscreen;
    this.landVideoFullscreen = landVideoFullscreen;
    this.progressVideoFullscreen = progressVideoFullscreen;
    this.rootLayout = rootLayout;
    this.seekContainerVideoFullscreen = seekContainerVideoFullscreen;
    this.seekVideoFullscreen = seekVideoFullscreen;
    this.videoviewVideoFullscreen = videoViewFullscreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root rather
    // than parent, which is what bind needs; a given parent still supplies the root's layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_video_play_fullscreen, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayFullscreenBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up; each step sets it before searching, so
    // after a break it names exactly the view that was missing.
    int id;
    // Labeled block: a failed lookup jumps past the return to the error path below, and lookups
    // stop at the first missing view, so later ones are neither checked nor reported.
    missingId: {
      id = R.id.back_video_fullscreen;
      RelativeLayout backVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (backVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.cover_video_fullscreen;
      ImageView coverVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (coverVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.durationTv_video_fullscreen;
      TextView durationTextVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (durationTextVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play_video_fullscreen;
      ImageView playIconVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (playIconVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.land_video_fullscreen;
      ImageView landVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (landVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.progress_video_fullscreen;
      CircleProgressView progressVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (progressVideoFullscreen == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no ID check is needed; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_seek_video_fullscreen;
      RelativeLayout seekContainerVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (seekContainerVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.seek_video_fullscreen;
      AppCompatSeekBar seekVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (seekVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.videoview_video_fullscreen;
      AliyunRenderView videoViewFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (videoViewFullscreen == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityVideoPlayFullscreenBinding((RelativeLayout) rootView, backVideoFullscreen,
          coverVideoFullscreen, durationTextVideoFullscreen, playIconVideoFullscreen,
          landVideoFullscreen, progressVideoFullscreen, rootLayout, seekContainerVideoFullscreen,
          seekVideoFullscreen, videoViewFullscreen);
    }
    // Converts the numeric ID into its package:type/entry resource name, so the message names the
    // layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks a required view fails at binding
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
