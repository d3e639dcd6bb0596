/*
 * Provides fields for the item_photo_see_save_video layout: a RelativeLayout root with a
 * CircleProgressView, a play ImageView, a cover ImageView and a TextureVideoView. inflate creates
 * the tree and passes it to bind. bind finds four children by ID, and it also stores the root a
 * second time as layout. The first child not found ends bind with a NullPointerException naming
 * its ID; when all are found, the fields refer to views inside the one tree passed in.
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
import com.ixtavik.forum.wedgit.listVideo.widget.TextureVideoView;

public final class ItemPhotoSeeSaveVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final ImageView imvPlay;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView sdvCover;

  @NonNull
  public final TextureVideoView videoviewDisplay;

  public ItemPhotoSeeSaveVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView circleProgressView, @NonNull ImageView imvPlay,
      @NonNull RelativeLayout layout, @NonNull ImageView sdvCover,
      @NonNull TextureVideoView videoviewDisplay) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.imvPlay = imvPlay;
    this.layout = layout;
    this.sdvCover = sdvCover;
    this.videoviewDisplay = videoviewDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSeeSaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSeeSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent passed only for layout parameters. Adding it to
    // parent is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_see_save_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSeeSaveVideoBinding bind(@NonNull View rootView) {
    int id;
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

      // Because layout comes from the root rather than from a lookup, it sits between the lookups
      // without changing id. If sdv_cover is missing, the message still names sdv_cover. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.sdv_cover;
      ImageView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.videoview_display;
      TextureVideoView videoviewDisplay = ViewBindings.findChildViewById(rootView, id);
      if (videoviewDisplay == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and layout end up referring to
      // one object.
      return new ItemPhotoSeeSaveVideoBinding((RelativeLayout) rootView, circleProgressView,
          imvPlay, layout, sdvCover, videoviewDisplay);
    }
    // Example: if circleProgressView and imv_play are found but videoview_display is not, id still
    // holds R.id.videoview_display when this line runs, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
