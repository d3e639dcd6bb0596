/*
 * Wraps a LinearLayout inflated from R.layout.item_datingcharm and keeps direct references to five
 * views inside it, two ImageViews and three TextViews, so callers need no id lookups of their own.
 * Both inflate overloads lead into bind, which finds each child by id and either builds the
 * binding or throws a NullPointerException naming the first child it could not find.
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

public final class ItemDatingcharmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Only stores the views it is given and checks nothing; bind is the path that confirms every
   * view was found before calling this.
   */
  public ItemDatingcharmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivNum, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNum = ivNum;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatingcharmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters written on the root element are not applied, and
    // the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatingcharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout parameters;
    // attaching happens by hand below, and attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_datingcharm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatingcharmBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_avatar_item_datingcharm;
      // Lookups run in a fixed order and stop at the first failure; if both tv_count and tv_name
      // are absent, only tv_count is reported.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_num_item_datingcharm;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.tv_count_item_datingcharm;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name_item_datingcharm;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_item_datingcharm;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, for example a root
      // taken from a different layout.
      return new ItemDatingcharmBinding((LinearLayout) rootView, ivAvatar, ivNum, tvCount, tvName,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
