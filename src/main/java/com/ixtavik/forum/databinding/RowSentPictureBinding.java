/*
 * Gives typed access to the views of the sent-picture row layout: three image views, two
 * LinearLayout groups, a progress bar and four text views. The inflate overloads create the layout
 * and hand its root to bind. bind checks ten child ids one after another. If all are present, it
 * returns a binding whose fields all refer to views inside that one root; the first absent id
 * instead ends the search with an exception naming it. The root must be a LinearLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class RowSentPictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSendPicture;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlPicture;

  @NonNull
  public final ImageView sdvHead;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvTime;

  /**
   * Keeps the given references unchecked. Instances built through bind hold only views that were
   * actually found.
   */
  public RowSentPictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSendPicture,
      @NonNull LinearLayout llLoading, @NonNull ImageView msgStatus, @NonNull TextView percentage,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rlPicture,
      @NonNull ImageView sdvHead, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSendPicture = ivSendPicture;
    this.llLoading = llLoading;
    this.msgStatus = msgStatus;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.rlPicture = rlPicture;
    this.sdvHead = sdvHead;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the row's root are not resolved against any
    // container, and the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps root equal to the row itself. bind
    // searches beneath that view, so passing the parent instead would search the wrong tree.
    View root = inflater.inflate(R.layout.row_sent_picture, parent, false);
    // When this flag is true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentPictureBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup. When a lookup returns null, the break carries that id
    // to the error path; later ids are never checked.
    missingId: {
      id = R.id.iv_sendPicture;
      ImageView ivSendPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSendPicture == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_picture;
      LinearLayout rlPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlPicture == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      ImageView sdvHead = ViewBindings.findChildViewById(rootView, id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast here throws ClassCastException
      // if the row's root is not a LinearLayout.
      return new RowSentPictureBinding((LinearLayout) rootView, ivSendPicture, llLoading, msgStatus,
          percentage, progressBar, rlPicture, sdvHead, tvAck, tvDelivered, tvTime);
    }
    // getResourceName turns the numeric id into its full name, for example one ending in
    // id/percentage if that text view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
