/*
 * Wraps the row_received_gift layout in an object whose final fields point at its views. inflate
 * creates the layout, optionally adds it to a parent, and hands the root to bind. bind finds
 * eleven child views by id, in alphabetical order of the id names. It either builds the binding or
 * throws a NullPointerException naming the first id it could not find. The instance holds no other
 * state, and getRoot returns the top LinearLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class RowReceivedGiftBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View detailLine;

  @NonNull
  public final FrameLayout flBuyGift;

  @NonNull
  public final ImageView ivReceivePicture;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final LinearLayout rowRecvPic;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvBuyGift;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGiftHot;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftValue;

  /**
   * Only copies the arguments into fields; it performs no lookup, so the checks in bind are what
   * ensure every field refers to a view of one row.
   */
  public RowReceivedGiftBinding(@NonNull LinearLayout rootView, @NonNull View detailLine,
      @NonNull FrameLayout flBuyGift, @NonNull ImageView ivReceivePicture,
      @NonNull ImageView ivUserhead, @NonNull LinearLayout rowRecvPic,
      @NonNull TextView timestamp, @NonNull TextView tvBuyGift, @NonNull TextView tvDetail,
      @NonNull TextView tvGiftHot, @NonNull TextView tvGiftName, @NonNull TextView tvGiftValue) {
    this.rootView = rootView;
    this.detailLine = detailLine;
    this.flBuyGift = flBuyGift;
    this.ivReceivePicture = ivReceivePicture;
    this.ivUserhead = ivUserhead;
    this.rowRecvPic = rowRecvPic;
    this.timestamp = timestamp;
    this.tvBuyGift = tvBuyGift;
    this.tvDetail = tvDetail;
    this.tvGiftHot = tvGiftHot;
    this.tvGiftName = tvGiftName;
    this.tvGiftValue = tvGiftValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached row: no parent is supplied, so no container-specific layout params are
   * generated.
   */
  @NonNull
  public static RowReceivedGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards gives bind the row's own
    // root in both paths, since inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.row_received_gift, parent, false);
    // addView is called on parent directly, so this branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedGiftBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null from any lookup leaves this block through break, skipping the constructor, and id
    // still holds the failed lookup's id. If tv_gift_hot were missing, the message would name that
    // id, and the eight lookups before it would have succeeded.
    missingId: {
      id = R.id.detail_line;
      View detailLine = ViewBindings.findChildViewById(rootView, id);
      if (detailLine == null) {
        break missingId;
      }

      id = R.id.fl_buy_gift;
      FrameLayout flBuyGift = ViewBindings.findChildViewById(rootView, id);
      if (flBuyGift == null) {
        break missingId;
      }

      id = R.id.iv_receive_Picture;
      ImageView ivReceivePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivePicture == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.row_recv_pic;
      LinearLayout rowRecvPic = ViewBindings.findChildViewById(rootView, id);
      if (rowRecvPic == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_buy_gift;
      TextView tvBuyGift = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGift == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_gift_hot;
      TextView tvGiftHot = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftHot == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_value;
      TextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; casting the root throws ClassCastException
      // if bind was given a view that is not a LinearLayout.
      return new RowReceivedGiftBinding((LinearLayout) rootView, detailLine, flBuyGift,
          ivReceivePicture, ivUserhead, rowRecvPic, timestamp, tvBuyGift, tvDetail, tvGiftHot,
          tvGiftName, tvGiftValue);
    }
    // Converts the numeric id into its resource entry name so the exception text points at the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
