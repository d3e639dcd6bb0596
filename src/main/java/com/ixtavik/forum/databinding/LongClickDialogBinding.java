/*
 * Binds the long_click_dialog layout: a LinearLayout root holding a divider, an llExpression
 * container and six text views. inflate builds the tree without attaching it and then calls bind.
 * bind resolves each child by id in a fixed order and throws NullPointerException naming the first
 * id not found. On success the root is cast to LinearLayout and passed with the children to the
 * constructor, which only stores them.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class LongClickDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as plain View, so a view of any class carrying the id divier satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llExpression;

  @NonNull
  public final TextView tvAddToExpression;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDecode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSendToFriend;

  @NonNull
  public final TextView tvShare;

  /**
   * Only assigns fields; callers going through bind get arguments already checked for null.
   */
  public LongClickDialogBinding(@NonNull LinearLayout rootView, @NonNull View divider,
                                @NonNull LinearLayout llExpression,
                                @NonNull TextView tvAddToExpression, @NonNull TextView tvCancel,
                                @NonNull TextView tvDecode, @NonNull TextView tvSave,
                                @NonNull TextView tvSendToFriend, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.divider = divider;
    this.llExpression = llExpression;
    this.tvAddToExpression = tvAddToExpression;
    this.tvCancel = tvCancel;
    this.tvDecode = tvDecode;
    this.tvSave = tvSave;
    this.tvSendToFriend = tvSendToFriend;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongClickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongClickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the dialog's own root, which bind expects; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.long_click_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongClickDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before looking it up, so a break leaves id pointing at the missing
    // view. The code after the block uses it to build the message, and no later lookups run.
    missingId: {
      id = R.id.divier;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_expression;
      LinearLayout llExpression = ViewBindings.findChildViewById(rootView, id);
      if (llExpression == null) {
        break missingId;
      }

      id = R.id.tv_add_to_expression;
      TextView tvAddToExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToExpression == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_decode;
      TextView tvDecode = ViewBindings.findChildViewById(rootView, id);
      if (tvDecode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_send_to_friend;
      TextView tvSendToFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToFriend == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LongClickDialogBinding((LinearLayout) rootView, divider, llExpression,
          tvAddToExpression, tvCancel, tvDecode, tvSave, tvSendToFriend, tvShare);
    }
    // For a missing tv_save, id still holds R.id.tv_save and the message ends with its resource
    // name, of the form package:id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
