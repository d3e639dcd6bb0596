/*
 * Holds typed references to the six child views of the row_sent_voice_call layout plus its
 * LinearLayout root. Inflation always goes through bind, which checks each ID in a fixed order and
 * throws on the first absent one, so a returned binding never has a null field.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class RowSentVoiceCallBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root of any other type makes bind throw
   * ClassCastException, even after all lookups succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvChatcontent;

  public RowSentVoiceCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCallIcon,
      @NonNull ImageView ivUserhead, @NonNull ImageView msgStatus, @NonNull TextView timestamp,
      @NonNull TextView tvAck, @NonNull TextView tvChatcontent) {
    this.rootView = rootView;
    this.ivCallIcon = ivCallIcon;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvChatcontent = tvChatcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSentVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the inflated root itself, which bind requires.
    View root = inflater.inflate(R.layout.row_sent_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentVoiceCallBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order below; if both timestamp and tv_chatcontent are missing, only
    // timestamp is reported because the block exits at the first null.
    missingId: {
      id = R.id.iv_call_icon;
      ImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIcon == null) {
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

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      return new RowSentVoiceCallBinding((LinearLayout) rootView, ivCallIcon, ivUserhead, msgStatus,
          timestamp, tvAck, tvChatcontent);
    }
    // Reached only through a break, so id is the last ID assigned, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
