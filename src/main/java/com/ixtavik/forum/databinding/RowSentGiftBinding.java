/*
 * Binds the row_sent_gift layout. inflate creates it, and bind then resolves thirteen required
 * children, in order, into public final fields. The resulting object exposes those views and,
 * through getRoot, the LinearLayout at the top of the row. bind stops at the first id it cannot
 * find and throws an exception naming that id, so it never returns a partly filled binding.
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

public final class RowSentGiftBinding implements ViewBinding {
  /**
   * Top view of the row, cast from the view given to bind. getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget placed under R.id.detail_line satisfies the lookup.
   */
  @NonNull
  public final View detailLine;

  /**
   * Uses the same id as the picture in the cmd pair row, but only an ImageView is required here.
   */
  @NonNull
  public final ImageView ivSendPicture;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar pbSending;

  /**
   * R.id.row_sent_pic must be a LinearLayout in this layout, whereas the cmd pair row binds that
   * id as a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rowSentPic;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvGiftHot;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvSendMore;

  /**
   * Only stores the given views. bind supplies the guarantee that each one was found.
   */
  public RowSentGiftBinding(@NonNull LinearLayout rootView, @NonNull View detailLine,
      @NonNull ImageView ivSendPicture, @NonNull ImageView ivUserhead,
      @NonNull ImageView msgStatus, @NonNull ProgressBar pbSending,
      @NonNull LinearLayout rowSentPic, @NonNull TextView timestamp, @NonNull TextView tvAck,
      @NonNull TextView tvDelivered, @NonNull TextView tvGiftHot, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftValue, @NonNull TextView tvSendMore) {
    this.rootView = rootView;
    this.detailLine = detailLine;
    this.ivSendPicture = ivSendPicture;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.pbSending = pbSending;
    this.rowSentPic = rowSentPic;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvGiftHot = tvGiftHot;
    this.tvGiftName = tvGiftName;
    this.tvGiftValue = tvGiftValue;
    this.tvSendMore = tvSendMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no LayoutParams at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the row root, not parent.
    View root = inflater.inflate(R.layout.row_sent_gift, parent, false);
    // Needs a non-null parent whenever attachToParent is true. The row is added as parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentGiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so it can be reported.
    int id;
    missingId: {
      // detail_line is checked first, so when it is missing it is the id reported, even if later
      // ids are also absent.
      id = R.id.detail_line;
      View detailLine = ViewBindings.findChildViewById(rootView, id);
      if (detailLine == null) {
        break missingId;
      }

      id = R.id.iv_send_Picture;
      ImageView ivSendPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSendPicture == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.row_sent_pic;
      LinearLayout rowSentPic = ViewBindings.findChildViewById(rootView, id);
      if (rowSentPic == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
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

      id = R.id.tv_send_more;
      TextView tvSendMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMore == null) {
        break missingId;
      }

      // Cast happens only once all thirteen children are found. A non-LinearLayout root throws
      // ClassCastException here.
      return new RowSentGiftBinding((LinearLayout) rootView, detailLine, ivSendPicture, ivUserhead,
          msgStatus, pbSending, rowSentPic, timestamp, tvAck, tvDelivered, tvGiftHot, tvGiftName,
          tvGiftValue, tvSendMore);
    }
    // Builds the message from the failed id's full resource name, e.g. "Missing required view with
    // ID: com.ixtavik.forum:id/tv_send_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
