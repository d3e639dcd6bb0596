/*
 * Gives typed access to the views of the row_sent_chat_share layout, so code that fills this row
 * does no lookups of its own. Inflating with or without a parent ends in bind. Bind looks up ten
 * child views in a fixed order, then passes them, with the root cast to LinearLayout, to the
 * constructor, which only stores them. The binding is valid only for the view tree it was built
 * from. A missing view makes bind throw, naming the first ID in that order that could not be
 * found.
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

public final class RowSentChatShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar sendingProgress;

  @NonNull
  public final LinearLayout rowSentPic;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView ackText;

  @NonNull
  public final TextView deliveredText;

  @NonNull
  public final TextView shareContentText;

  @NonNull
  public final TextView shareTitleText;

  /**
   * Performs no null checks. A caller that uses this directly instead of bind must supply every
   * view itself.
   */
  public RowSentChatShareBinding(@NonNull LinearLayout root, @NonNull ImageView userHead,
      @NonNull ImageView msgStatus, @NonNull ProgressBar sendingProgress,
      @NonNull LinearLayout rowSentPic, @NonNull ImageView shareImage, @NonNull TextView timestamp,
      @NonNull TextView ackText, @NonNull TextView deliveredText,
      @NonNull TextView shareContentText, @NonNull TextView shareTitleText) {
    this.root = root;
    this.userHead = userHead;
    this.msgStatus = msgStatus;
    this.sendingProgress = sendingProgress;
    this.rowSentPic = rowSentPic;
    this.shareImage = shareImage;
    this.timestamp = timestamp;
    this.ackText = ackText;
    this.deliveredText = deliveredText;
    this.shareContentText = shareContentText;
    this.shareTitleText = shareTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowSentChatShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentChatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflater call, so the root is built with the parent's
    // layout params but is added only by the explicit addView below. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.row_sent_chat_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentChatShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order. For example, if both smv_image and tv_share_title are missing,
    // the break at smv_image comes first, and only that ID is reported.
    missingId: {
      id = R.id.iv_userhead;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar sendingProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendingProgress == null) {
        break missingId;
      }

      id = R.id.row_sent_pic;
      LinearLayout rowSentPic = ViewBindings.findChildViewById(rootView, id);
      if (rowSentPic == null) {
        break missingId;
      }

      id = R.id.smv_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView ackText = ViewBindings.findChildViewById(rootView, id);
      if (ackText == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView deliveredText = ViewBindings.findChildViewById(rootView, id);
      if (deliveredText == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView shareContentText = ViewBindings.findChildViewById(rootView, id);
      if (shareContentText == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView shareTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new RowSentChatShareBinding((LinearLayout) rootView, userHead, msgStatus,
          sendingProgress, rowSentPic, shareImage, timestamp, ackText, deliveredText,
          shareContentText, shareTitleText);
    }
    // Resolves the last ID tried into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
