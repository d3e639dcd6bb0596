/*
 * Binds the item_red_packet_share layout, whose top view is a ConstraintLayout, to typed fields
 * for one pin image and four text views. inflate builds the layout and passes its root to bind.
 * bind checks each child id in turn and throws if one is absent; otherwise the constructor stores
 * the views. rootView and rootLayout always hold the same object, because bind casts the root once
 * and passes the result for both.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemRedPacketShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final TextView tvLuck;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final TextView tvUserName;

  public ItemRedPacketShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivPin, @NonNull TextView tvLuck,
      @NonNull TextView tvTime, @NonNull TextView tvUserMoney, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivPin = ivPin;
    this.tvLuck = tvLuck;
    this.tvTime = tvTime;
    this.tvUserMoney = tvUserMoney;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. With attachToParent true, parent must be
    // non-null, since the view is added to it by the addView below and not by the inflater.
    View root = inflater.inflate(R.layout.item_red_packet_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root is cast before anything else, so a root of another class fails with
      // ClassCastException before any child is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_pin;
      ImageView ivPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.tv_luck;
      TextView tvLuck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLuck == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_money;
      TextView tvUserMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoney == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The second root cast repeats the first and cannot fail at this point, since it was already
      // checked above.
      return new ItemRedPacketShareBinding((ConstraintLayout) rootView, rootLayout, ivPin, tvLuck,
          tvTime, tvUserMoney, tvUserName);
    }
    // The resource name, not the raw integer, goes into the message, so the stack trace shows
    // which child id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
