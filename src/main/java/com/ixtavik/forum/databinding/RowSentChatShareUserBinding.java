/*
 * Binds the views of the row_sent_chat_share_user layout to typed final fields, so the row can be
 * populated without searching the tree again. Both inflate overloads lead to bind. Bind resolves
 * ten child views by ID in a set order; one of them is an RImageView rather than a plain
 * ImageView. All resolved views go to the constructor together with the root cast to LinearLayout.
 * If any lookup comes back empty, no binding is made; bind throws with the resource name of that
 * first absent ID.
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
import com.qianfanyun.qfui.rlayout.RImageView;

public final class RowSentChatShareUserBinding implements ViewBinding {
  /**
   * The top-level view handed to bind and returned by getRoot. Callers attach this view, not the
   * child fields.
   */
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

  /**
   * Typed as RImageView, so the layout's view with ID smv_avatar must be that class for assignment
   * to work.
   */
  @NonNull
  public final RImageView avatarImage;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView ackText;

  @NonNull
  public final TextView deliveredText;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView userNameText;

  /**
   * Simply assigns its arguments. The non-null guarantee on these fields comes from bind's checks,
   * not from this constructor.
   */
  public RowSentChatShareUserBinding(@NonNull LinearLayout root, @NonNull ImageView userHead,
      @NonNull ImageView msgStatus, @NonNull ProgressBar sendingProgress,
      @NonNull LinearLayout rowSentPic, @NonNull RImageView avatarImage,
      @NonNull TextView timestamp, @NonNull TextView ackText, @NonNull TextView deliveredText,
      @NonNull TextView msgText, @NonNull TextView userNameText) {
    this.root = root;
    this.userHead = userHead;
    this.msgStatus = msgStatus;
    this.sendingProgress = sendingProgress;
    this.rowSentPic = rowSentPic;
    this.avatarImage = avatarImage;
    this.timestamp = timestamp;
    this.ackText = ackText;
    this.deliveredText = deliveredText;
    this.msgText = msgText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowSentChatShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentChatShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the inflater size the root for that parent.
    // The conditional addView then does the attach. With attachToParent true and no parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_sent_chat_share_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentChatShareUserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The labelled block collects all ten views. Any null jumps past the return to the exception
    // path, carrying the ID last stored in id.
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

      id = R.id.smv_avatar;
      // The lookup's result is typed by the variable, so a view with this ID that is not an
      // RImageView fails at this assignment.
      RImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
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

      id = R.id.tv_msg;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root class throws
      // ClassCastException.
      return new RowSentChatShareUserBinding((LinearLayout) rootView, userHead, msgStatus,
          sendingProgress, rowSentPic, avatarImage, timestamp, ackText, deliveredText, msgText,
          userNameText);
    }
    // Converts the failing ID to a name such as package:id/tv_user_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
