/*
 * Binds the item_mf_photo layout, a FrameLayout root with four ImageViews. inflate creates the
 * tree and passes it to bind. bind looks up the four images in order and either returns a fully
 * populated binding or throws, naming the first id it could not find.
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

public final class ItemMfPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView ivGray;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView sdvPhoto;

  /**
   * Keeps the four image references together with the FrameLayout root they were found under.
   */
  public ItemMfPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imvPlay,
      @NonNull ImageView ivGray, @NonNull ImageView ivLock, @NonNull ImageView sdvPhoto) {
    this.rootView = rootView;
    this.imvPlay = imvPlay;
    this.ivGray = ivGray;
    this.ivLock = ivLock;
    this.sdvPhoto = sdvPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMfPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMfPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here. Attachment is left to the branch below.
    View root = inflater.inflate(R.layout.item_mf_photo, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMfPhotoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // If imv_play is absent, none of the later ids are checked before the exception.
      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.iv_gray;
      ImageView ivGray = ViewBindings.findChildViewById(rootView, id);
      if (ivGray == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.sdv_photo;
      // sdvPhoto is typed as ImageView, so the layout element must be an ImageView or a subclass
      // of it.
      ImageView sdvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sdvPhoto == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout.
      return new ItemMfPhotoBinding((FrameLayout) rootView, imvPlay, ivGray, ivLock, sdvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
