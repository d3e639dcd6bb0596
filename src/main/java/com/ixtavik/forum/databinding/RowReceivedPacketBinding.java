/*
 * Gives typed access to the views of the row_received_packet layout. inflate builds the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up eight child views by
 * id in a fixed order. It either constructs the binding with the root cast to LinearLayout or
 * throws a NullPointerException naming the first id that returned null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class RowReceivedPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBgPacket;

  @NonNull
  public final ImageView ivPacket;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final LinearLayout rowRecPic;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only stores the references; bind is the path that finds and checks each view before calling
   * this.
   */
  public RowReceivedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBgPacket, @NonNull ImageView ivPacket,
      @NonNull ImageView ivUserhead, @NonNull LinearLayout rowRecPic,
      @NonNull TextView timestamp, @NonNull TextView tvMsg, @NonNull TextView tvReceiveName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clBgPacket = clBgPacket;
    this.ivPacket = ivPacket;
    this.ivUserhead = ivUserhead;
    this.rowRecPic = rowRecPic;
    this.timestamp = timestamp;
    this.tvMsg = tvMsg;
    this.tvReceiveName = tvReceiveName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the inflater returns the row root, which bind
    // needs. A given parent still shapes the layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_received_packet, parent, false);
    // A true attachToParent with a null parent fails here, so callers that attach must pass the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedPacketBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching and breaks out on null, skipping the constructor.
    // If tv_status were missing, the seven lookups before it would succeed, and the exception
    // would name tv_status.
    missingId: {
      id = R.id.cl_bg_packet;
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

      id = R.id.row_rec_pic;
      LinearLayout rowRecPic = ViewBindings.findChildViewById(rootView, id);
      if (rowRecPic == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All eight views were found; the cast throws ClassCastException if bind was given a view
      // that is not a LinearLayout.
      return new RowReceivedPacketBinding((LinearLayout) rootView, clBgPacket, ivPacket,
          ivUserhead, rowRecPic, timestamp, tvMsg, tvReceiveName, tvStatus);
    }
    // Converts the failed numeric id into its resource entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
