/*
 * Binds the item_row_group layout, a LinearLayout root with two image views and three text views,
 * to typed final fields. inflate creates the view tree and passes the root to bind. bind looks up
 * each child by id in order, stops at the first absent one and throws with its resource name, and
 * otherwise hands all five views to the constructor.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemRowGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvJoinGroup;

  @NonNull
  public final ImageView sdvAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvName;

  public ItemRowGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvJoinGroup,
      @NonNull ImageView sdvAvatar, @NonNull TextView tvDesc, @NonNull TextView tvFill,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvJoinGroup = imvJoinGroup;
    this.sdvAvatar = sdvAvatar;
    this.tvDesc = tvDesc;
    this.tvFill = tvFill;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for that container, while false leaves
    // the attaching to the addView call below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_row_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.imv_join_group;
      ImageView imvJoinGroup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvJoinGroup == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      // sdv_avatar is cast to a plain ImageView, so any ImageView subclass declared in the layout
      // passes the cast.
      ImageView sdvAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fill;
      TextView tvFill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFill == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only the root is cast here, after all five lookups have succeeded.
      return new ItemRowGroupBinding((LinearLayout) rootView, imvJoinGroup, sdvAvatar, tvDesc,
          tvFill, tvName);
    }
    // id still holds the value that failed. For example, if both tv_desc and tv_name were absent,
    // id is tv_desc, because the block was left before tv_name was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
