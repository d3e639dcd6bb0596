/*
 * Binds item_choose_account, a LinearLayout row with long and short divider views, a choose image,
 * a nested RelativeLayout, a head image and a username text. Either inflate overload creates the
 * tree and calls bind. bind resolves the six children in order and constructs the binding, or
 * throws NullPointerException naming the missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemChooseAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both dividers are plain View fields, so their lookups accept any view class.
   */
  @NonNull
  public final View dividerLong;

  @NonNull
  public final View dividerShort;

  @NonNull
  public final ImageView imvChoose;

  /**
   * Nested RelativeLayout found by id inside the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout rlChooseAccount;

  @NonNull
  public final ImageView sdvHead;

  @NonNull
  public final TextView tvUsername;

  public ItemChooseAccountBinding(@NonNull LinearLayout rootView, @NonNull View dividerLong,
      @NonNull View dividerShort, @NonNull ImageView imvChoose,
      @NonNull RelativeLayout rlChooseAccount, @NonNull ImageView sdvHead,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.dividerLong = dividerLong;
    this.dividerShort = dividerShort;
    this.imvChoose = imvChoose;
    this.rlChooseAccount = rlChooseAccount;
    this.sdvHead = sdvHead;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form: no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives its layout parameters to the root; the
    // explicit addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAccountBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise id holds the first missing view's id.
    int id;
    missingId: {
      // divider_long is checked first and tv_username last, so when several children are missing
      // the earliest in this order is reported.
      id = R.id.divider_long;
      View dividerLong = ViewBindings.findChildViewById(rootView, id);
      if (dividerLong == null) {
        break missingId;
      }

      id = R.id.divider_short;
      View dividerShort = ViewBindings.findChildViewById(rootView, id);
      if (dividerShort == null) {
        break missingId;
      }

      id = R.id.imv_choose;
      ImageView imvChoose = ViewBindings.findChildViewById(rootView, id);
      if (imvChoose == null) {
        break missingId;
      }

      id = R.id.rl_choose_account;
      // A child with this id that is not a RelativeLayout makes this assignment throw
      // ClassCastException rather than reach the missing-view branch.
      RelativeLayout rlChooseAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseAccount == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      ImageView sdvHead = ViewBindings.findChildViewById(rootView, id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemChooseAccountBinding((LinearLayout) rootView, dividerLong, dividerShort,
          imvChoose, rlChooseAccount, sdvHead, tvUsername);
    }
    // Resolves the numeric id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
