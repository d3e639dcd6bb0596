/*
 * Binds the single-row layout R.layout.popup_time_item: a LinearLayout root holding one TextView
 * found by tv_time. inflate creates the row and passes the root to bind. bind throws a
 * NullPointerException naming tv_time if that view is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class PopupTimeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from tv_time; bind guarantees it is non-null.
   */
  @NonNull
  public final TextView timeText;

  public PopupTimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no container layout params; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. addView follows only when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // With a single lookup, any failure always reports tv_time.
    missingId: {
      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new PopupTimeItemBinding((LinearLayout) rootView, timeText);
    }
    // Turns the failing id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
