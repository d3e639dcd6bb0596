/*
 * Binds the row_sent_location layout. inflate produces the tree, and bind looks up eight required
 * children by id, in order, storing them with the LinearLayout root in final fields. The first
 * missing id stops the lookup and is reported in a thrown exception, so every returned binding is
 * complete.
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

public final class RowSentLocationBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout. getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final RelativeLayout relLocation;

  @NonNull
  public final ImageView sdvHead;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores its arguments with no checks. Prefer bind, which verifies each id first.
   */
  public RowSentLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView msgStatus,
      @NonNull ProgressBar pbSending, @NonNull RelativeLayout relLocation,
      @NonNull ImageView sdvHead, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
      @NonNull TextView tvLocation, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.msgStatus = msgStatus;
    this.pbSending = pbSending;
    this.relLocation = relLocation;
    this.sdvHead = sdvHead;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no container LayoutParams during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row's root, letting bind receive it. The parent only shapes
    // LayoutParams.
    View root = inflater.inflate(R.layout.row_sent_location, parent, false);
    // attachToParent true with a null parent throws at this addView. Otherwise the row is appended
    // to the parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so it can be reported.
    int id;
    missingId: {
      // msg_status is the first check, so it is the id named whenever it is among several missing
      // ones.
      id = R.id.msg_status;
      // Children are searched beneath rootView. A found view of the wrong class throws
      // ClassCastException at this assignment.
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.rel_location;
      RelativeLayout relLocation = ViewBindings.findChildViewById(rootView, id);
      if (relLocation == null) {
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

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast throws ClassCastException if
      // the top view is not a LinearLayout.
      return new RowSentLocationBinding((LinearLayout) rootView, msgStatus, pbSending, relLocation,
          sdvHead, tvAck, tvDelivered, tvLocation, tvTime);
    }
    // id still holds the lookup that failed. For a missing tv_time, the text becomes "Missing
    // required view with ID: com.ixtavik.forum:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
