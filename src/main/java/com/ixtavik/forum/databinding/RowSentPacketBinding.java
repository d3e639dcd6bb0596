/*
 * Gives typed access to the views of the sent-packet row layout: a ConstraintLayout, three image
 * views, a progress bar, an inner LinearLayout and five text views. Both inflate overloads build
 * the layout and pass its root to bind. bind looks up eleven child ids in a fixed order and either
 * returns a binding with every field set or throws, naming the first id it could not find. The
 * root itself is not looked up; it is cast to LinearLayout and kept as rootView, which getRoot
 * returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class RowSentPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBgPacket;

  @NonNull
  public final ImageView ivPacket;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final LinearLayout rowSentPic;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the references as given, with no checks. bind is the path that ensures each one was
   * found under the same root.
   */
  public RowSentPacketBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBgPacket, @NonNull ImageView ivPacket,
      @NonNull ImageView ivUserhead, @NonNull ImageView msgStatus, @NonNull ProgressBar pbSending,
      @NonNull LinearLayout rowSentPic, @NonNull TextView timestamp, @NonNull TextView tvAck,
      @NonNull TextView tvDelivered, @NonNull TextView tvMsg, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clBgPacket = clBgPacket;
    this.ivPacket = ivPacket;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.pbSending = pbSending;
    this.rowSentPic = rowSentPic;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvMsg = tvMsg;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSentPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Inflating with false keeps the
    // returned view the row itself, not the parent, so bind receives the view whose children it
    // searches.
    View root = inflater.inflate(R.layout.row_sent_packet, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentPacketBinding bind(@NonNull View rootView) {
    int id;
    // Recording id before each lookup means a break leaves id on the absent view. Because the
    // checks run in this order, a layout missing both tv_msg and tv_status reports only tv_msg.
    missingId: {
      id = R.id.cl_bg_packet;
      // The lookup result is cast to the declared type at assignment, so a view with this id but
      // of another class fails with ClassCastException rather than the missing-view error.
      ConstraintLayout clBgPacket = ViewBindings.findChildViewById(rootView, id);
      if (clBgPacket == null) {
        break missingId;
      }

      id = R.id.iv_packet;
      ImageView ivPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivPacket == null) {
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

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast still fails if the root is not a
      // LinearLayout.
      return new RowSentPacketBinding((LinearLayout) rootView, clBgPacket, ivPacket, ivUserhead,
          msgStatus, pbSending, rowSentPic, timestamp, tvAck, tvDelivered, tvMsg, tvStatus);
    }
    // The int id is converted to its resource name so the exception text shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
