/*
 * Binds the popwindow_photo_item layout, a RelativeLayout holding a FrameLayout, two ImageViews
 * and two TextViews, to final fields. inflate builds the tree and calls bind. bind looks up each
 * ID in a fixed order and builds the holder only when all five are found. Several field names drop
 * the id_ prefix that their resource IDs carry, so bind is the place to match each field to its
 * ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class PopwindowPhotoItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout flDirItem;

  @NonNull
  public final ImageView dirItemImage;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView imvVideo;

  /**
   * Stores the references without checking them. Instances built directly skip the lookups that
   * bind performs.
   */
  public PopwindowPhotoItemBinding(@NonNull RelativeLayout root, @NonNull FrameLayout flDirItem,
      @NonNull ImageView dirItemImage, @NonNull TextView itemCount, @NonNull TextView itemName,
      @NonNull ImageView imvVideo) {
    this.root = root;
    this.flDirItem = flDirItem;
    this.dirItemImage = dirItemImage;
    this.itemCount = itemCount;
    this.itemName = itemName;
    this.imvVideo = imvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopwindowPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters. Layout
    // attributes on the root element may be dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done here rather than by the inflater, so a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.popwindow_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_dir_item;
      FrameLayout flDirItem = ViewBindings.findChildViewById(rootView, id);
      if (flDirItem == null) {
        break missingId;
      }

      // dirItemImage maps to id_dir_item_image. itemCount and itemName below map to id_item_count
      // and id_item_name in the same way.
      id = R.id.id_dir_item_image;
      ImageView dirItemImage = ViewBindings.findChildViewById(rootView, id);
      if (dirItemImage == null) {
        break missingId;
      }

      id = R.id.id_item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.id_item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.imv_video;
      ImageView imvVideo = ViewBindings.findChildViewById(rootView, id);
      if (imvVideo == null) {
        break missingId;
      }

      return new PopwindowPhotoItemBinding((RelativeLayout) rootView, flDirItem, dirItemImage,
          itemCount, itemName, imvVideo);
    }
    // Only the first missing ID in the order above is reported, because each failed check breaks
    // out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
