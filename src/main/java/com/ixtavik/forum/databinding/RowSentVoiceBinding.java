/*
 * Holds typed references to the views of the row_sent_voice layout, so callers reach them without
 * their own lookups. Both inflate overloads build the view tree and then hand it to bind. bind
 * finds the nine child views by ID and fails on the first one that is absent. bind can also be
 * called directly on a tree inflated elsewhere. The resulting object keeps no state beyond its
 * final view fields.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class RowSentVoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RelativeLayout llVoice;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final ImageView sdvHead;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvTime;

  public RowSentVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVoice,
      @NonNull RelativeLayout llVoice, @NonNull ImageView msgStatus, @NonNull ProgressBar pbSending,
      @NonNull ImageView sdvHead, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
      @NonNull TextView tvLength, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivVoice = ivVoice;
    this.llVoice = llVoice;
    this.msgStatus = msgStatus;
    this.pbSending = pbSending;
    this.sdvHead = sdvHead;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvLength = tvLength;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still give the root layout
    // params suited to that parent. Attaching is done separately below, so bind runs on the
    // inflated root rather than on the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.row_sent_voice, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      RelativeLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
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

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RowSentVoiceBinding((LinearLayout) rootView, ivVoice, llVoice, msgStatus, pbSending,
          sdvHead, tvAck, tvDelivered, tvLength, tvTime);
    }
    // Example: if tv_ack is absent, id is R.id.tv_ack here and the message ends with that ID's
    // full resource name, in the form package:id/tv_ack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
