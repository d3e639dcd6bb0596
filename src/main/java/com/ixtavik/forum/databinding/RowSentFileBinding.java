/*
 * Binds the row_sent_file layout. inflate creates the views from that resource and hands the root
 * to bind. bind finds fourteen required children by id, in a fixed order, and builds the binding
 * only when all are present. If any is absent, it throws instead, naming the first id not found.
 * The fields are final and set once, so an instance keeps pointing at the views of the tree it was
 * bound from.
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

public final class RowSentFileBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, now typed as LinearLayout. getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the LinearLayout found under R.id.fl_gif. The field name and the id name differ.
   */
  @NonNull
  public final LinearLayout giftContainer;

  @NonNull
  public final ImageView ivUserhead;

  /**
   * llFileContainer and llLoading must both be LinearLayouts. A different container class under
   * either id fails the cast in bind.
   */
  @NonNull
  public final LinearLayout llFileContainer;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ImageView sdvGif;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileState;

  /**
   * Assigns each view to its field, with no validation. Use bind to get the presence checks.
   */
  public RowSentFileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout giftContainer, @NonNull ImageView ivUserhead,
      @NonNull LinearLayout llFileContainer, @NonNull LinearLayout llLoading,
      @NonNull ImageView msgStatus, @NonNull ProgressBar pbSending,
      @NonNull TextView percentage, @NonNull ImageView sdvGif, @NonNull TextView timestamp,
      @NonNull TextView tvAck, @NonNull TextView tvDelivered, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize, @NonNull TextView tvFileState) {
    this.rootView = rootView;
    this.giftContainer = giftContainer;
    this.ivUserhead = ivUserhead;
    this.llFileContainer = llFileContainer;
    this.llLoading = llLoading;
    this.msgStatus = msgStatus;
    this.pbSending = pbSending;
    this.percentage = percentage;
    this.sdvGif = sdvGif;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileState = tvFileState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSentFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row root itself. The optional parent only provides
    // LayoutParams during inflation.
    View root = inflater.inflate(R.layout.row_sent_file, parent, false);
    // A null parent together with attachToParent true makes this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static RowSentFileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so it can be reported.
    int id;
    missingId: {
      // The first failing lookup wins the report. With fl_gif and percentage both missing, the
      // message names fl_gif.
      id = R.id.fl_gif;
      // Matches are searched below rootView. If the fl_gif view is not a LinearLayout, this
      // assignment throws ClassCastException rather than reaching the break.
      LinearLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_file_container;
      LinearLayout llFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFileContainer == null) {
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

      id = R.id.pb_sending;
      ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.sdv_gif;
      ImageView sdvGif = ViewBindings.findChildViewById(rootView, id);
      if (sdvGif == null) {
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

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_file_state;
      TextView tvFileState = ViewBindings.findChildViewById(rootView, id);
      if (tvFileState == null) {
        break missingId;
      }

      // The root cast is reached only after all fourteen lookups succeed. A root of another class
      // throws ClassCastException here.
      return new RowSentFileBinding((LinearLayout) rootView, giftContainer, ivUserhead,
          llFileContainer, llLoading, msgStatus, pbSending, percentage, sdvGif, timestamp, tvAck,
          tvDelivered, tvFileName, tvFileSize, tvFileState);
    }
    // id holds the last assigned lookup, which is the one that failed. For a missing
    // tv_file_state, the message reads "Missing required view with ID:
    // com.ixtavik.forum:id/tv_file_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
