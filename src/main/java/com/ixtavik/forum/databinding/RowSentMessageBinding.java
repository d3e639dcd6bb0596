/*
 * Gives typed access to the views of the sent-message row layout, so callers can reach its two
 * image views, its progress bar and its four text views without looking up ids themselves. Both
 * inflate overloads build the layout and pass its root to bind. bind checks seven child ids in a
 * fixed order and either returns a binding with every field set or throws, naming the first id it
 * could not find. The root must be a LinearLayout, and bind stores it in both rootView and
 * linearLayout.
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

public final class RowSentMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvSendFail;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final ImageView sdvHead;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvTime;

  public RowSentMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvSendFail,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar pbSending,
      @NonNull ImageView sdvHead, @NonNull TextView tvAck, @NonNull TextView tvChatcontent,
      @NonNull TextView tvDelivered, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imvSendFail = imvSendFail;
    this.linearLayout = linearLayout;
    this.pbSending = pbSending;
    this.sdvHead = sdvHead;
    this.tvAck = tvAck;
    this.tvChatcontent = tvChatcontent;
    this.tvDelivered = tvDelivered;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets parent supply layout params for the row's root while
    // the returned view stays the row itself, which is what bind expects; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.row_sent_message, parent, false);
    // A true flag needs a non-null parent, since addView is then called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found. Lookups stop at the first miss, so only that one is ever reported.
    missingId: {
      id = R.id.imv_send_fail;
      ImageView imvSendFail = ViewBindings.findChildViewById(rootView, id);
      if (imvSendFail == null) {
        break missingId;
      }

      // The root itself serves as linearLayout, so this cast and the one in the constructor call
      // give one object. A root that is not a LinearLayout throws ClassCastException instead of
      // the missing-view error.
      LinearLayout linearLayout = (LinearLayout) rootView;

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

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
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

      return new RowSentMessageBinding((LinearLayout) rootView, imvSendFail, linearLayout,
          pbSending, sdvHead, tvAck, tvChatcontent, tvDelivered, tvTime);
    }
    // getResourceName turns the int id back into its full resource name. For example, if tv_time
    // were absent, the message would end in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
