/*
 * Binds a row layout: a LinearLayout root with two ImageViews, a nested LinearLayout and four
 * TextViews, all required. bind checks the seven child IDs one by one, returning a binding with
 * every field filled or throwing on the first miss. inflate just loads the layout resource and
 * defers to bind. The binding keeps references only and performs no view setup.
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

public final class RowReceivedChatShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final LinearLayout rowRecPic;

  @NonNull
  public final ImageView smvImage;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvShareTitle;

  public RowReceivedChatShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserhead,
      @NonNull LinearLayout rowRecPic, @NonNull ImageView smvImage, @NonNull TextView timestamp,
      @NonNull TextView tvReceiveName, @NonNull TextView tvShareContent,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.rowRecPic = rowRecPic;
    this.smvImage = smvImage;
    this.timestamp = timestamp;
    this.tvReceiveName = tvReceiveName;
    this.tvShareContent = tvShareContent;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedChatShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedChatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done detached even when attachToParent is true, so addView below is the only
    // attach step and the view is added once.
    View root = inflater.inflate(R.layout.row_received_chat_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedChatShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which missing view gets reported. If both smv_image and timestamp are
    // absent, the checks stop at smv_image and timestamp is never examined.
    missingId: {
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

      id = R.id.smv_image;
      // The assignment to ImageView casts the found view, so a view with this ID of an unrelated
      // type throws ClassCastException instead of breaking out.
      ImageView smvImage = ViewBindings.findChildViewById(rootView, id);
      if (smvImage == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // All seven children were found, so the constructor receives no nulls and the NonNull
      // contract on each field holds.
      return new RowReceivedChatShareBinding((LinearLayout) rootView, ivUserhead, rowRecPic,
          smvImage, timestamp, tvReceiveName, tvShareContent, tvShareTitle);
    }
    // The failure is reported as a NullPointerException whose message carries the resolved
    // resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
