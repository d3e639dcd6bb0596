/*
 * Gives typed access to the views of the sent video-call row layout: three image views, a
 * RelativeLayout and three text views, under a LinearLayout root. The inflate overloads build the
 * layout and hand the root to bind. bind checks seven child ids in order and returns a binding
 * only if all are present; otherwise it throws, naming the first absent id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class RowSentVideoCallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvChatcontent;

  public RowSentVideoCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCallIcon,
      @NonNull ImageView ivUserhead, @NonNull ImageView msgStatus,
      @NonNull RelativeLayout rlPicture, @NonNull TextView timestamp, @NonNull TextView tvAck,
      @NonNull TextView tvChatcontent) {
    this.rootView = rootView;
    this.ivCallIcon = ivCallIcon;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.rlPicture = rlPicture;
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
  public static RowSentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row's root layout_ attributes go unresolved and the view is returned
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the row itself, so bind searches the right tree. parent still
    // supplies layout params, and must be non-null if attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.row_sent_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentVideoCallBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that was not found. Lookups
    // after the first miss never run.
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

      id = R.id.rl_picture;
      // Here rl_picture must be a RelativeLayout; a view of another class under that id fails the
      // cast at assignment.
      RelativeLayout rlPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlPicture == null) {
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

      // Reached only when all seven lookups succeeded. The root cast requires a LinearLayout root.
      return new RowSentVideoCallBinding((LinearLayout) rootView, ivCallIcon, ivUserhead, msgStatus,
          rlPicture, timestamp, tvAck, tvChatcontent);
    }
    // Converts the numeric id to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
