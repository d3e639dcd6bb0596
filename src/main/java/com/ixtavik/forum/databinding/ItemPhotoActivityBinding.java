/*
 * Gives typed access to the item_photo_activity layout: a RelativeLayout root with an ImageButton,
 * three ImageViews and a TextView. Callers get an instance either from inflate, which inflates the
 * layout and may add it to a parent, or from bind on a view they already hold. bind checks all
 * five children before constructing, so a returned instance has every field set. A layout lacking
 * any of the IDs fails at bind time with a NullPointerException, not later when a field is used.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemPhotoActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton idItemSelect;

  @NonNull
  public final ImageView imvVideoMark;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemTakePhotoImage;

  @NonNull
  public final TextView tvVideoDuration;

  public ItemPhotoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton idItemSelect, @NonNull ImageView imvVideoMark,
      @NonNull ImageView itemImage, @NonNull ImageView itemTakePhotoImage,
      @NonNull TextView tvVideoDuration) {
    this.rootView = rootView;
    this.idItemSelect = idItemSelect;
    this.imvVideoMark = imvVideoMark;
    this.itemImage = itemImage;
    this.itemTakePhotoImage = itemTakePhotoImage;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach even when the caller asks to, and the optional addView below
    // does the attaching. This way the child is added only after inflation has finished.
    View root = inflater.inflate(R.layout.item_photo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all five checks: each failed lookup breaks to
    // the shared error path with id naming the view that was not found.
    missingId: {
      id = R.id.id_item_select;
      ImageButton idItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (idItemSelect == null) {
        break missingId;
      }

      id = R.id.imv_video_mark;
      ImageView imvVideoMark = ViewBindings.findChildViewById(rootView, id);
      if (imvVideoMark == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_take_photo_image;
      ImageView itemTakePhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (itemTakePhotoImage == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // rootView is cast only here, once every child is present, so a missing child is reported
      // before any wrong root type would be.
      return new ItemPhotoActivityBinding((RelativeLayout) rootView, idItemSelect, imvVideoMark,
          itemImage, itemTakePhotoImage, tvVideoDuration);
    }
    // Example: if id_item_select and imv_video_mark exist but item_image does not, id equals
    // R.id.item_image, and the message gives its resource name in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
