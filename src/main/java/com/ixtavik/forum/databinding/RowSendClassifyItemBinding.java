/*
 * Keeps direct references to the views of the row_send_classify_item layout so callers can fill
 * them without looking each one up again. Both inflate methods build the layout and hand its root
 * to bind. Bind finds nine child views by ID in a fixed order and passes them, with the root cast
 * to LinearLayout, to the constructor. Every field is final and set once, so a binding stays tied
 * to the single view tree it was made from. If any child is absent, bind stops at the first
 * missing ID and throws instead of returning a partly filled binding.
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

public final class RowSendClassifyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar sendingProgress;

  @NonNull
  public final LinearLayout rowSentClassify;

  @NonNull
  public final ImageView classifyImage;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView ackText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView deliveredText;

  /**
   * Stores the views as given without checking them; only bind guarantees that each argument is
   * non-null.
   */
  public RowSendClassifyItemBinding(@NonNull LinearLayout root, @NonNull ImageView userHead,
      @NonNull ImageView msgStatus, @NonNull ProgressBar sendingProgress,
      @NonNull LinearLayout rowSentClassify, @NonNull ImageView classifyImage,
      @NonNull TextView timestamp, @NonNull TextView ackText, @NonNull TextView contentText,
      @NonNull TextView deliveredText) {
    this.root = root;
    this.userHead = userHead;
    this.msgStatus = msgStatus;
    this.sendingProgress = sendingProgress;
    this.rowSentClassify = rowSentClassify;
    this.classifyImage = classifyImage;
    this.timestamp = timestamp;
    this.ackText = ackText;
    this.contentText = contentText;
    this.deliveredText = deliveredText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowSendClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSendClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachment is left
    // to the next step. If attachToParent is true with a null parent, this fails at addView.
    View root = inflater.inflate(R.layout.row_send_classify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSendClassifyItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path below, so reaching the return
    // means all nine views were found.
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

      id = R.id.row_sent_classify;
      LinearLayout rowSentClassify = ViewBindings.findChildViewById(rootView, id);
      if (rowSentClassify == null) {
        break missingId;
      }

      id = R.id.sdv_classify;
      ImageView classifyImage = ViewBindings.findChildViewById(rootView, id);
      if (classifyImage == null) {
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

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView deliveredText = ViewBindings.findChildViewById(rootView, id);
      if (deliveredText == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new RowSendClassifyItemBinding((LinearLayout) rootView, userHead, msgStatus,
          sendingProgress, rowSentClassify, classifyImage, timestamp, ackText, contentText,
          deliveredText);
    }
    // Turns the numeric ID into its resource name, in the form package:id/timestamp, so the
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
