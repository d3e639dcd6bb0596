/*
 * Collects the views of the row_received_video layout into final fields so a caller can fill the
 * row without searching the tree itself. Creation runs through bind, reached directly or from
 * either inflate overload. bind resolves nine child ids one after another and stops at the first
 * that is absent, reporting it by resource name in a NullPointerException. When all are found, it
 * passes them and the root to the constructor, and getRoot exposes that root as a LinearLayout.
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

public final class RowReceivedVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView lengthText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final ImageView statusButton;

  @NonNull
  public final ImageView userHeadView;

  @NonNull
  public final LinearLayout clickAreaLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView timestampText;

  @NonNull
  public final TextView receiveNameText;

  /**
   * Takes views already found; it performs no lookup and accepts whatever it is handed, so
   * building a binding from arbitrary views bypasses the checks in bind.
   */
  public RowReceivedVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentImage, @NonNull TextView lengthText, @NonNull TextView sizeText,
      @NonNull ImageView statusButton, @NonNull ImageView userHeadView,
      @NonNull LinearLayout clickAreaLayout, @NonNull ImageView coverImage,
      @NonNull TextView timestampText, @NonNull TextView receiveNameText) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.lengthText = lengthText;
    this.sizeText = sizeText;
    this.statusButton = statusButton;
    this.userHeadView = userHeadView;
    this.clickAreaLayout = clickAreaLayout;
    this.coverImage = coverImage;
    this.timestampText = timestampText;
    this.receiveNameText = receiveNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only supplies layout params. When
    // attachToParent is true, addView adds the root, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_received_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.chatting_content_iv;
      // The lookups search inside rootView, and their order decides which id is reported: if both
      // sdv_cover and timestamp are absent, the cover is checked first, so the exception names
      // sdv_cover alone.
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.chatting_length_iv;
      TextView lengthText = ViewBindings.findChildViewById(rootView, id);
      if (lengthText == null) {
        break missingId;
      }

      id = R.id.chatting_size_iv;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.chatting_status_btn;
      ImageView statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView userHeadView = ViewBindings.findChildViewById(rootView, id);
      if (userHeadView == null) {
        break missingId;
      }

      id = R.id.ll_click_area;
      LinearLayout clickAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickAreaLayout == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView receiveNameText = ViewBindings.findChildViewById(rootView, id);
      if (receiveNameText == null) {
        break missingId;
      }

      // All nine children were found; the root itself must be a LinearLayout or this cast throws
      // ClassCastException.
      return new RowReceivedVideoBinding((LinearLayout) rootView, contentImage, lengthText, sizeText,
          statusButton, userHeadView, clickAreaLayout, coverImage, timestampText, receiveNameText);
    }
    // id still holds the value set just before the failed lookup, so the message carries that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
