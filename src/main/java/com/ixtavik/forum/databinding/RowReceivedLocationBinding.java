/*
 * Keeps typed references to the views of the row_received_location layout. inflate builds that
 * layout and passes its root to bind. bind looks up five child views by id and returns a binding
 * holding them with the root, or throws a NullPointerException naming the first id not found.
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

public final class RowReceivedLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final RelativeLayout relLocation;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReceiveName;

  /**
   * Plain field assignment; bind is where each view is found and checked before this is called.
   */
  public RowReceivedLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserhead,
      @NonNull RelativeLayout relLocation, @NonNull TextView timestamp,
      @NonNull TextView tvLocation, @NonNull TextView tvReceiveName) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.relLocation = relLocation;
    this.timestamp = timestamp;
    this.tvLocation = tvLocation;
    this.tvReceiveName = tvReceiveName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent, so nothing attaches it and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the view is attached in the next step so
    // that bind receives the row root, not the parent.
    View root = inflater.inflate(R.layout.row_received_location, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedLocationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that lookup. For instance, a missing
    // tv_location stops after iv_userhead, rel_location and timestamp were found, and the
    // exception names tv_location.
    missingId: {
      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.rel_location;
      RelativeLayout relLocation = ViewBindings.findChildViewById(rootView, id);
      if (relLocation == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new RowReceivedLocationBinding((LinearLayout) rootView, ivUserhead, relLocation,
          timestamp, tvLocation, tvReceiveName);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
