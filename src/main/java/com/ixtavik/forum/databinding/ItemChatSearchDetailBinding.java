/*
 * Binds item_chat_search_detail, rooted in a LinearLayout, exposing avatar and choose images, a
 * plain line view, a nested LinearLayout, and name and letter texts. The inflate pair creates the
 * views and routes them through bind. bind resolves six children in a fixed order and builds the
 * binding only if all six are found; otherwise it raises NullPointerException with the missing
 * resource name.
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

public final class ItemChatSearchDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgFansAvatar;

  @NonNull
  public final ImageView ivChoose;

  /**
   * Typed as plain View, so any widget class under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvFansName;

  @NonNull
  public final TextView tvLetter;

  public ItemChatSearchDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFansAvatar, @NonNull ImageView ivChoose, @NonNull View line,
      @NonNull LinearLayout llView, @NonNull TextView tvFansName, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.imgFansAvatar = imgFansAvatar;
    this.ivChoose = ivChoose;
    this.line = line;
    this.llView = llView;
    this.tvFansName = tvFansName;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the root is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSearchDetailBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise id holds the first missing view's id.
    int id;
    missingId: {
      id = R.id.img_fans_avatar;
      // The generic lookup returns whatever type the variable asks for; a view with this id but of
      // another class raises ClassCastException here, not the missing-view error.
      ImageView imgFansAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgFansAvatar == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_fans_name;
      TextView tvFansName = ViewBindings.findChildViewById(rootView, id);
      if (tvFansName == null) {
        break missingId;
      }

      // tv_letter is checked last, so it is reported only when all five earlier children exist.
      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      return new ItemChatSearchDetailBinding((LinearLayout) rootView, imgFansAvatar, ivChoose, line,
          llView, tvFansName, tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
