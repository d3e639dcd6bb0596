/*
 * Wraps the inflated list_item_video_play_view layout in an object whose final fields hold its
 * root RelativeLayout and fifteen child views, so callers reach each view without repeated
 * lookups. Both inflate overloads build the view tree and then hand it to bind. bind finds every
 * child by id in a fixed order and either returns a complete binding or throws, naming the first
 * id it could not find. The root is stored twice, as rootView and rootContainer, and both fields
 * point to the same object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;

public final class ListItemVideoPlayViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rootContainer, because bind passes the cast root for
   * both constructor arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ImageView ivBackLand;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShareLand;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView landVideoFullscreen;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RelativeLayout rlLand;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the root under a second name.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final LinearLayout rlSeekVideoFullscreen;

  @NonNull
  public final AppCompatSeekBar seekVideoFullscreen;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvTimeUseLand;

  @NonNull
  public final TextView tvTitleLand;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final AliyunRenderView videoView;

  /**
   * Only assigns fields; the non-null guarantee comes from bind, which reaches this constructor
   * only after every lookup succeeded.
   */
  public ListItemVideoPlayViewBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ProgressBar bottomProgress,
                                      @NonNull ImageView ivBackLand, @NonNull ImageView ivPlay,
                                      @NonNull ImageView ivShareLand, @NonNull ImageView ivSound,
                                      @NonNull ImageView landVideoFullscreen,
                                      @NonNull ProgressBar progressView,
                                      @NonNull RelativeLayout rlLand,
                                      @NonNull RelativeLayout rootContainer,
                                      @NonNull LinearLayout rlSeekVideoFullscreen,
                                      @NonNull AppCompatSeekBar seekVideoFullscreen,
                                      @NonNull TextView tvTimeTotal,
                                      @NonNull TextView tvTimeUseLand,
                                      @NonNull TextView tvTitleLand, @NonNull ImageView videoCover,
                                      @NonNull AliyunRenderView videoView) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.ivBackLand = ivBackLand;
    this.ivPlay = ivPlay;
    this.ivShareLand = ivShareLand;
    this.ivSound = ivSound;
    this.landVideoFullscreen = landVideoFullscreen;
    this.progressView = progressView;
    this.rlLand = rlLand;
    this.rootContainer = rootContainer;
    this.rlSeekVideoFullscreen = rlSeekVideoFullscreen;
    this.seekVideoFullscreen = seekVideoFullscreen;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTimeUseLand = tvTimeUseLand;
    this.tvTitleLand = tvTitleLand;
    this.videoCover = videoCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root.
    // Attaching, when asked, is done separately by addView, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_video_play_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoPlayViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the break leaves the
    // labeled block with id still naming that view, and the code after the block turns it into the
    // error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only that id is reported even if
    // several views are absent.
    missingId: {
      id = R.id.bottom_progress;
      // The found view is assigned straight to the declared type, so a view with this id but of
      // another class throws ClassCastException instead of reaching the missing-id error.
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.iv_back_land;
      ImageView ivBackLand = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLand == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share_land;
      ImageView ivShareLand = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLand == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.land_video_fullscreen;
      ImageView landVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (landVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_land;
      RelativeLayout rlLand = ViewBindings.findChildViewById(rootView, id);
      if (rlLand == null) {
        break missingId;
      }

      // The root itself is the container, so it is cast rather than looked up. A root that is not
      // a RelativeLayout throws ClassCastException here, after the first eight lookups have
      // already passed.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rl_seek_video_fullscreen;
      LinearLayout rlSeekVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.seek_video_fullscreen;
      AppCompatSeekBar seekVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (seekVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_time_total;
      TextView tvTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      id = R.id.tv_time_use_land;
      TextView tvTimeUseLand = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUseLand == null) {
        break missingId;
      }

      id = R.id.tv_title_land;
      TextView tvTitleLand = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLand == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.videoView;
      AliyunRenderView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootContainer is passed twice, filling both rootView and rootContainer.
      return new ListItemVideoPlayViewBinding(rootContainer,
          bottomProgress, ivBackLand, ivPlay, ivShareLand, ivSound, landVideoFullscreen,
          progressView, rlLand, rootContainer, rlSeekVideoFullscreen, seekVideoFullscreen,
          tvTimeTotal, tvTimeUseLand, tvTitleLand, videoCover, videoView);
    }
    // getResourceName gives the full package:type/entry name; for example, a layout lacking
    // iv_play makes the message end with :id/iv_play after the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
