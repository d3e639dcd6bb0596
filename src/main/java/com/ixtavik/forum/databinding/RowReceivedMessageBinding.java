/*
 * Binds the views of the row_received_message layout to typed fields. inflate creates the layout
 * and hands its root to bind, which looks up four child views by id and throws a
 * NullPointerException naming the first missing one. rowContainer is not looked up: bind uses the
 * root itself for it, so rowContainer and rootView refer to the same LinearLayout.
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

public final class RowReceivedMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserhead;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvReceiveName;

  public RowReceivedMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserhead,
      @NonNull LinearLayout rowContainer, @NonNull TextView timestamp,
      @NonNull TextView tvChatcontent, @NonNull TextView tvReceiveName) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.rowContainer = rowContainer;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvReceiveName = tvReceiveName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view by hand keeps the row root, not the parent,
    // as the value passed to bind.
    View root = inflater.inflate(R.layout.row_received_message, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedMessageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.iv_userhead and this step can never cause the
      // missing-view error. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rowContainer = (LinearLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new RowReceivedMessageBinding((LinearLayout) rootView, ivUserhead, rowContainer,
          timestamp, tvChatcontent, tvReceiveName);
    }
    // Resolves the failed id to its resource name; if tv_chatcontent were missing, the message
    // would name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
