/*
 * Gives typed access to the six child views of the item_datinghome_photo layout under a
 * FrameLayout root. inflate creates the tree and hands it to bind, which finds each child by ID.
 * bind builds the binding only when all six are present; otherwise it throws NullPointerException
 * naming the first missing ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemDatinghomePhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivDatinghomePhoto;

  @NonNull
  public final ImageView ivMoreDatinghomePhoto;

  @NonNull
  public final ImageView ivVideoDatinghomePhoto;

  @NonNull
  public final LinearLayout llMoreDatinghomePhoto;

  @NonNull
  public final RelativeLayout rlLockDatinghomePhoto;

  @NonNull
  public final TextView tvMoreDatinghomePhoto;

  /**
   * Plain field assignment with no validation; the non-null guarantee comes from bind, not from
   * this constructor.
   */
  public ItemDatinghomePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDatinghomePhoto, @NonNull ImageView ivMoreDatinghomePhoto,
      @NonNull ImageView ivVideoDatinghomePhoto, @NonNull LinearLayout llMoreDatinghomePhoto,
      @NonNull RelativeLayout rlLockDatinghomePhoto, @NonNull TextView tvMoreDatinghomePhoto) {
    this.rootView = rootView;
    this.ivDatinghomePhoto = ivDatinghomePhoto;
    this.ivMoreDatinghomePhoto = ivMoreDatinghomePhoto;
    this.ivVideoDatinghomePhoto = ivVideoDatinghomePhoto;
    this.llMoreDatinghomePhoto = llMoreDatinghomePhoto;
    this.rlLockDatinghomePhoto = rlLockDatinghomePhoto;
    this.tvMoreDatinghomePhoto = tvMoreDatinghomePhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatinghomePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attributes such as layout_width on the root FrameLayout are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatinghomePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater size the root for that parent, and
    // the root is never added twice.
    View root = inflater.inflate(R.layout.item_datinghome_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatinghomePhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Trace: if rl_lock_datinghome_photo is absent, the first four lookups succeed, id holds
    // R.id.rl_lock_datinghome_photo at the break, and tv_more_datinghome_photo is never searched.
    missingId: {
      id = R.id.iv_datinghome_photo;
      ImageView ivDatinghomePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDatinghomePhoto == null) {
        break missingId;
      }

      id = R.id.iv_more_datinghome_photo;
      ImageView ivMoreDatinghomePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDatinghomePhoto == null) {
        break missingId;
      }

      id = R.id.iv_video_datinghome_photo;
      ImageView ivVideoDatinghomePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDatinghomePhoto == null) {
        break missingId;
      }

      id = R.id.ll_more_datinghome_photo;
      LinearLayout llMoreDatinghomePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llMoreDatinghomePhoto == null) {
        break missingId;
      }

      id = R.id.rl_lock_datinghome_photo;
      RelativeLayout rlLockDatinghomePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDatinghomePhoto == null) {
        break missingId;
      }

      id = R.id.tv_more_datinghome_photo;
      TextView tvMoreDatinghomePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDatinghomePhoto == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, so a root of a different type throws
      // ClassCastException after every child has been found.
      return new ItemDatinghomePhotoBinding((FrameLayout) rootView, ivDatinghomePhoto,
          ivMoreDatinghomePhoto, ivVideoDatinghomePhoto, llMoreDatinghomePhoto,
          rlLockDatinghomePhoto, tvMoreDatinghomePhoto);
    }
    // Turns the numeric ID back into its resource name so the exception text is readable; in the
    // trace above, the message ends in id/rl_lock_datinghome_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
