/*
 * Maps the views of the row_sent_cmd_greet layout onto final typed fields for code that populates
 * this row. Inflation, with or without a parent, always goes through bind. Bind looks up ten child
 * views in a fixed order: a VariableStateButton, a BubbleImageView, a RelativeLayout and several
 * ImageView, ProgressBar and TextView children. It then gives them, with the root cast to
 * LinearLayout, to the constructor. Any absent view aborts binding with an exception naming the
 * first missing ID.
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
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.qianfanyun.base.wedgit.BubbleImageView;

public final class RowSentCmdGreetBinding implements ViewBinding {
  /**
   * The view given to bind. getRoot returns it, and it is what gets added to a parent.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final VariableStateButton button;

  @NonNull
  public final BubbleImageView pictureImage;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Held as a RelativeLayout, so the view with ID row_sent_pic in this layout must be that class
   * for the lookup to succeed.
   */
  @NonNull
  public final RelativeLayout rowSentPic;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView ackText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView deliveredText;

  /**
   * Stores arguments unchecked; the guarantee that none is null comes only from bind.
   */
  public RowSentCmdGreetBinding(@NonNull LinearLayout root, @NonNull VariableStateButton button,
      @NonNull BubbleImageView pictureImage, @NonNull ImageView userHead,
      @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rowSentPic, @NonNull TextView timestamp, @NonNull TextView ackText,
      @NonNull TextView contentText, @NonNull TextView deliveredText) {
    this.root = root;
    this.button = button;
    this.pictureImage = pictureImage;
    this.userHead = userHead;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.rowSentPic = rowSentPic;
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
  public static RowSentCmdGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentCmdGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params, and attaching is deferred to the explicit
    // addView. Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_sent_cmd_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentCmdGreetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookup order decides which ID is reported. Here bt_view is checked first, so a layout
    // missing both bt_view and tv_delivered fails naming bt_view.
    missingId: {
      id = R.id.bt_view;
      VariableStateButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Looks up the ID iv_send_Picture exactly as spelled, including the capital P.
      id = R.id.iv_send_Picture;
      BubbleImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.row_sent_pic;
      RelativeLayout rowSentPic = ViewBindings.findChildViewById(rootView, id);
      if (rowSentPic == null) {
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

      // Reached only after all ten lookups succeed. The root must be a LinearLayout for this cast,
      // or it throws ClassCastException.
      return new RowSentCmdGreetBinding((LinearLayout) rootView, button, pictureImage, userHead,
          msgStatus, progressBar, rowSentPic, timestamp, ackText, contentText, deliveredText);
    }
    // Turns the ID from the failed lookup into a resource name for the message, so the log shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
