/*
 * Binds the item_other_jiaoyou layout, a FrameLayout root with four ImageViews. inflate creates
 * the tree, and bind looks up each image by ID in a fixed order. bind returns a binding only when
 * all four are found; otherwise it throws a NullPointerException naming the first missing ID.
 * Because the fields are final and set only in the constructor, one binding stays tied to one view
 * tree.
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

public final class ItemOtherJiaoyouBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView ivGray;

  @NonNull
  public final ImageView ivLock;

  /**
   * Declared as ImageView, so a subclass placed in the layout under sdv_photo still binds, but
   * only ImageView methods are reachable here without a cast.
   */
  @NonNull
  public final ImageView sdvPhoto;

  public ItemOtherJiaoyouBinding(@NonNull FrameLayout rootView, @NonNull ImageView imvPlay,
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
  public static ItemOtherJiaoyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherJiaoyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent false, as the one-argument overload passes, no addView
    // runs and the root stays detached.
    View root = inflater.inflate(R.layout.item_other_jiaoyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherJiaoyouBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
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
      ImageView sdvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sdvPhoto == null) {
        break missingId;
      }

      // A FrameLayout root is required; another root type throws ClassCastException at this cast.
      return new ItemOtherJiaoyouBinding((FrameLayout) rootView, imvPlay, ivGray, ivLock,
          sdvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
