/*
 * Binds the item_packet_share_header layout, whose ConstraintLayout root holds one LinearLayout
 * and four TextViews. inflate builds the tree and delegates to bind, which finds the five children
 * in order. The binding is constructed only after all are present; otherwise bind throws a
 * NullPointerException naming the first missing ID. getRoot hands back the ConstraintLayout, and
 * the public final fields give direct access to the children.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemPacketShareHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSendMe;

  @NonNull
  public final TextView tvLookPaihang;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSendRight;

  @NonNull
  public final TextView tvSendTop;

  /**
   * Takes the views in the order bind resolves them. Four TextView parameters in a row mean a
   * swapped argument still compiles.
   */
  public ItemPacketShareHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSendMe, @NonNull TextView tvLookPaihang, @NonNull TextView tvMoney,
      @NonNull TextView tvSendRight, @NonNull TextView tvSendTop) {
    this.rootView = rootView;
    this.llSendMe = llSendMe;
    this.tvLookPaihang = tvLookPaihang;
    this.tvMoney = tvMoney;
    this.tvSendRight = tvSendRight;
    this.tvSendTop = tvSendTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPacketShareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPacketShareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. addView runs afterwards if attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_packet_share_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPacketShareHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The LinearLayout is checked first, so if it is missing the error names ll_send_me whether
      // or not the text views exist.
      id = R.id.ll_send_me;
      LinearLayout llSendMe = ViewBindings.findChildViewById(rootView, id);
      if (llSendMe == null) {
        break missingId;
      }

      id = R.id.tv_look_paihang;
      TextView tvLookPaihang = ViewBindings.findChildViewById(rootView, id);
      if (tvLookPaihang == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_send_right;
      TextView tvSendRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRight == null) {
        break missingId;
      }

      id = R.id.tv_send_top;
      TextView tvSendTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTop == null) {
        break missingId;
      }

      // A ConstraintLayout root is required, or this cast throws ClassCastException.
      return new ItemPacketShareHeaderBinding((ConstraintLayout) rootView, llSendMe, tvLookPaihang,
          tvMoney, tvSendRight, tvSendTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
