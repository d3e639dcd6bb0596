/*
 * Binds a red packet history item whose RRelativeLayout root holds one image view. With a single
 * child, bind needs no labelled block: it looks up iv_pic once and throws naming that id if it is
 * absent, otherwise it casts the root and builds the binding.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class RedPacketHistoryItemBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootLayout;

  /**
   * The view at {@code R.id.iv_pic}.
   */
  @NonNull
  public final ImageView picView;

  public RedPacketHistoryItemBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView picView) {
    this.rootLayout = rootView;
    this.picView = picView;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RedPacketHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root for bind, with attaching done by hand;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.red_packet_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketHistoryItemBinding bind(@NonNull View rootView) {
    // The search runs under rootView; a null result means the layout has no view with this id.
    ImageView picView = ViewBindings.findChildViewById(rootView, R.id.iv_pic);

    if (picView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_pic);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the lookup succeeds; a root that is not an RRelativeLayout
    // throws ClassCastException.
    return new RedPacketHistoryItemBinding((RRelativeLayout) rootView, picView);
  }
}
