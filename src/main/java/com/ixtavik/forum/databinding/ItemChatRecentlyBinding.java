/*
 * Binds the item_chat_recently layout, whose root is a RelativeLayout, to typed fields for an
 * avatar image, a choose image and a name text. Either inflate overload builds the view tree and
 * hands it to bind. bind can also be called on a view that is already inflated; it looks up each
 * required child and either builds the binding or throws.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemChatRecentlyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFansAvatar;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvFansName;

  public ItemChatRecentlyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFansAvatar, @NonNull ImageView ivChoose, @NonNull TextView tvFansName) {
    this.rootView = rootView;
    this.imgFansAvatar = imgFansAvatar;
    this.ivChoose = ivChoose;
    this.tvFansName = tvFansName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root the parent's layout parameters, and false keeps it detached so
    // that attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.item_chat_recently, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecentlyBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise id holds the first missing view's id.
    int id;
    // Lookups run in field order and stop at the first null, so when several children are absent
    // the avatar is reported before the choose image, and the choose image before the name text.
    missingId: {
      id = R.id.img_fans_avatar;
      ImageView imgFansAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgFansAvatar == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tv_fans_name;
      TextView tvFansName = ViewBindings.findChildViewById(rootView, id);
      if (tvFansName == null) {
        break missingId;
      }

      return new ItemChatRecentlyBinding((RelativeLayout) rootView, imgFansAvatar, ivChoose,
          tvFansName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
