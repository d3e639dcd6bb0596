/*
 * Gives typed access to the views of the sent-video row layout: five image views, six text views,
 * two LinearLayout groups and a progress bar, all under a LinearLayout root. The inflate overloads
 * create the layout and pass its root to bind. bind checks fourteen child ids in a fixed order and
 * builds a binding only when every one is found, so all fields refer to views inside a single
 * inflated row. Otherwise it throws an exception carrying the name of the first id it could not
 * find.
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

public final class RowSentVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView chattingContentIv;

  @NonNull
  public final TextView chattingLengthIv;

  @NonNull
  public final TextView chattingSizeIv;

  @NonNull
  public final ImageView chattingStatusBtn;

  @NonNull
  public final LinearLayout llClickArea;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView sdvCover;

  @NonNull
  public final ImageView sdvHead;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores all fifteen references without checking them. bind is the route that guarantees they
   * were found under this rootView.
   */
  public RowSentVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView chattingContentIv,
      @NonNull TextView chattingLengthIv, @NonNull TextView chattingSizeIv,
      @NonNull ImageView chattingStatusBtn, @NonNull LinearLayout llClickArea,
      @NonNull LinearLayout llLoading, @NonNull ImageView msgStatus, @NonNull TextView percentage,
      @NonNull ProgressBar progressBar, @NonNull ImageView sdvCover, @NonNull ImageView sdvHead,
      @NonNull TextView tvAck, @NonNull TextView tvDelivered, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chattingContentIv = chattingContentIv;
    this.chattingLengthIv = chattingLengthIv;
    this.chattingSizeIv = chattingSizeIv;
    this.chattingStatusBtn = chattingStatusBtn;
    this.llClickArea = llClickArea;
    this.llLoading = llLoading;
    this.msgStatus = msgStatus;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.sdvCover = sdvCover;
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
  public static RowSentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row's root layout_ attributes are not
    // resolved against a container and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params, with false, keeps root equal to the row. Attaching is
    // done afterwards so bind still receives the row and not the parent.
    View root = inflater.inflate(R.layout.row_sent_video, parent, false);
    // Attaching needs a real parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentVideoBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break leaves id naming the view that was missing.
    // Since the checks run top to bottom, a layout lacking both sdv_cover and tv_time reports only
    // sdv_cover.
    missingId: {
      id = R.id.chatting_content_iv;
      // The result is cast to ImageView at assignment, so a view with this id but a different
      // class throws ClassCastException, not the missing-view error.
      ImageView chattingContentIv = ViewBindings.findChildViewById(rootView, id);
      if (chattingContentIv == null) {
        break missingId;
      }

      id = R.id.chatting_length_iv;
      TextView chattingLengthIv = ViewBindings.findChildViewById(rootView, id);
      if (chattingLengthIv == null) {
        break missingId;
      }

      id = R.id.chatting_size_iv;
      TextView chattingSizeIv = ViewBindings.findChildViewById(rootView, id);
      if (chattingSizeIv == null) {
        break missingId;
      }

      id = R.id.chatting_status_btn;
      ImageView chattingStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (chattingStatusBtn == null) {
        break missingId;
      }

      id = R.id.ll_click_area;
      LinearLayout llClickArea = ViewBindings.findChildViewById(rootView, id);
      if (llClickArea == null) {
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

      id = R.id.sdv_cover;
      ImageView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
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

      // Reached only after all fourteen lookups succeed. The root cast still requires the row's
      // root to be a LinearLayout.
      return new RowSentVideoBinding((LinearLayout) rootView, chattingContentIv, chattingLengthIv,
          chattingSizeIv, chattingStatusBtn, llClickArea, llLoading, msgStatus, percentage,
          progressBar, sdvCover, sdvHead, tvAck, tvDelivered, tvTime);
    }
    // The numeric id is turned back into its resource name for the message, for example one ending
    // in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
