/*
 * Binds the item_photo layout, a FrameLayout root with three ImageViews for the photo and its
 * overlays, a ProgressBar and a second image view. inflate creates the tree and hands it to bind.
 * bind looks up five children by ID and also treats the root itself as the layout field. Any
 * missing child causes a NullPointerException naming that child's ID, so a constructed instance
 * has every field set.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same FrameLayout object as rootView: bind assigns the cast root here instead of
   * finding a separate child.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNoPass;

  @NonNull
  public final ProgressBar pgbHolder;

  @NonNull
  public final ImageView sdvPhoto;

  public ItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull ImageView imvPlay, @NonNull ImageView ivDelete, @NonNull ImageView ivNoPass,
      @NonNull ProgressBar pgbHolder, @NonNull ImageView sdvPhoto) {
    this.rootView = rootView;
    this.layout = layout;
    this.imvPlay = imvPlay;
    this.ivDelete = ivDelete;
    this.ivNoPass = ivNoPass;
    this.pgbHolder = pgbHolder;
    this.sdvPhoto = sdvPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which is the view bind
    // expects. Adding it to parent happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for layout, so it cannot trigger the missing-view path. It only needs
      // the root to be a FrameLayout; otherwise a ClassCastException is thrown before any child is
      // checked.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_no_pass;
      ImageView ivNoPass = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPass == null) {
        break missingId;
      }

      id = R.id.pgb_holder;
      ProgressBar pgbHolder = ViewBindings.findChildViewById(rootView, id);
      if (pgbHolder == null) {
        break missingId;
      }

      id = R.id.sdv_photo;
      ImageView sdvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sdvPhoto == null) {
        break missingId;
      }

      return new ItemPhotoBinding((FrameLayout) rootView, layout, imvPlay, ivDelete, ivNoPass,
          pgbHolder, sdvPhoto);
    }
    // Only reached through a break. id then holds the ID of the first absent child in the order
    // imv_play, iv_delete, iv_no_pass, pgb_holder, sdv_photo, and getResourceName turns it into
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
