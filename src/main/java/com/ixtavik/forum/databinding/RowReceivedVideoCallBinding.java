/*
 * Binds the row_received_video_call layout to four typed child views plus its LinearLayout root.
 * Inflation feeds bind, which looks the four ids up in order and either builds the binding or
 * throws a NullPointerException naming the first missing one.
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

public final class RowReceivedVideoCallBinding implements ViewBinding {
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

  public RowReceivedVideoCallBinding(@NonNull LinearLayout rootView,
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
  public static RowReceivedVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches; only an explicit attachToParent adds the
    // root, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_received_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedVideoCallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_call_icon;
      // Searched among rootView's descendants; a missing call icon is reported before any of the
      // three later ids, even if they are absent too.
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

      // The cast requires the layout's outermost view to be a LinearLayout, else it throws
      // ClassCastException.
      return new RowReceivedVideoCallBinding((LinearLayout) rootView, callIconView, userHeadView,
          timestampText, contentText);
    }
    // Turns the numeric id from the failed step into its resource name, such as one ending in
    // id/tv_chatcontent when only the content text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
