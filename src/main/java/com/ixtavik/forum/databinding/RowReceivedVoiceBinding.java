/*
 * Holds the views of the row_received_voice layout, so row code can reach each one through a final
 * field. Either inflate overload produces the layout and hands the root to bind. bind resolves
 * eight child ids in a set order and builds the binding only when every one is present; otherwise
 * it throws a NullPointerException carrying the first missing id's resource name. A binding cannot
 * change once built, and getRoot returns the LinearLayout root.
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

public final class RowReceivedVoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView unreadVoiceView;

  @NonNull
  public final ImageView userHeadView;

  @NonNull
  public final ImageView voiceView;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final ProgressBar sendingProgressBar;

  @NonNull
  public final TextView timestampText;

  @NonNull
  public final TextView lengthText;

  @NonNull
  public final TextView receiveNameText;

  /**
   * Assigns the nine views without checking them; only bind verifies they exist.
   */
  public RowReceivedVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView unreadVoiceView, @NonNull ImageView userHeadView,
      @NonNull ImageView voiceView, @NonNull RelativeLayout voiceLayout,
      @NonNull ProgressBar sendingProgressBar, @NonNull TextView timestampText,
      @NonNull TextView lengthText, @NonNull TextView receiveNameText) {
    this.rootView = rootView;
    this.unreadVoiceView = unreadVoiceView;
    this.userHeadView = userHeadView;
    this.voiceView = voiceView;
    this.voiceLayout = voiceLayout;
    this.sendingProgressBar = sendingProgressBar;
    this.timestampText = timestampText;
    this.lengthText = lengthText;
    this.receiveNameText = receiveNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent alone triggers addView below, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.row_received_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedVoiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_unread_voice;
      // Lookups run inside rootView in the listed order; with iv_voice and tv_length both absent,
      // iv_voice is checked first and is the one reported.
      ImageView unreadVoiceView = ViewBindings.findChildViewById(rootView, id);
      if (unreadVoiceView == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView userHeadView = ViewBindings.findChildViewById(rootView, id);
      if (userHeadView == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView voiceView = ViewBindings.findChildViewById(rootView, id);
      if (voiceView == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // The progress bar is required like the others, so a layout without pb_sending cannot be
      // bound.
      id = R.id.pb_sending;
      ProgressBar sendingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sendingProgressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView lengthText = ViewBindings.findChildViewById(rootView, id);
      if (lengthText == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView receiveNameText = ViewBindings.findChildViewById(rootView, id);
      if (receiveNameText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new RowReceivedVoiceBinding((LinearLayout) rootView, unreadVoiceView, userHeadView,
          voiceView, voiceLayout, sendingProgressBar, timestampText, lengthText, receiveNameText);
    }
    // Resolves the last assigned id, which belongs to the failed lookup, into a full name such as
    // one ending in id/pb_sending.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
