/*
 * Wraps the row_received_voice_call layout: a LinearLayout root and four required children, found
 * by bind in a fixed order. Inflation passes its result to bind. A missing child produces a
 * NullPointerException with that child's resource name instead of a binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class RowReceivedVoiceCallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView callIconView;

  @NonNull
  public final ImageView userHeadView;

  @NonNull
  public final TextView timestampText;

  @NonNull
  public final TextView contentText;

  public RowReceivedVoiceCallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView callIconView, @NonNull ImageView userHeadView,
      @NonNull TextView timestampText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.callIconView = callIconView;
    this.userHeadView = userHeadView;
    this.timestampText = timestampText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; attachToParent alone calls addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_received_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedVoiceCallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_call_icon;
      // The search covers descendants of rootView; because the call icon is looked up first, it is
      // the id reported whenever it is missing, regardless of the others.
      ImageView callIconView = ViewBindings.findChildViewById(rootView, id);
      if (callIconView == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView userHeadView = ViewBindings.findChildViewById(rootView, id);
      if (userHeadView == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout does not start with a LinearLayout.
      return new RowReceivedVoiceCallBinding((LinearLayout) rootView, callIconView, userHeadView,
          timestampText, contentText);
    }
    // Converts the id of the failed step to a full resource name, for example one ending in
    // id/timestamp if the icon and user head are present but the timestamp is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
