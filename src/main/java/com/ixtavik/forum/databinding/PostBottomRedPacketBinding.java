/*
 * Binds the post_bottom_red_packet layout to final fields: a RelativeLayout root holding three
 * ImageViews, four inner RelativeLayouts and two TextViews. inflate creates the tree and hands it
 * to bind. bind finds the IDs in field order and throws on the first one missing. rootLayout is
 * the exception: it is not looked up but taken from the root itself. root and rootLayout therefore
 * refer to the same view, and any change made through one shows through the other.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class PostBottomRedPacketBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFloatIcon;

  @NonNull
  public final ImageView ivRedPacketFinish;

  @NonNull
  public final RelativeLayout rlCommon;

  @NonNull
  public final RelativeLayout rlPostTip;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlRedPacketProgress;

  @NonNull
  public final RelativeLayout rlSpecial;

  @NonNull
  public final TextView tvPostTip;

  @NonNull
  public final TextView tvProgress;

  /**
   * Takes root and rootLayout as separate arguments, but bind passes the same object for both. A
   * caller building an instance directly may pass two different views.
   */
  public PostBottomRedPacketBinding(@NonNull RelativeLayout root, @NonNull ImageView ivClose,
      @NonNull ImageView ivFloatIcon, @NonNull ImageView ivRedPacketFinish,
      @NonNull RelativeLayout rlCommon, @NonNull RelativeLayout rlPostTip,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rlRedPacketProgress,
      @NonNull RelativeLayout rlSpecial, @NonNull TextView tvPostTip,
      @NonNull TextView tvProgress) {
    this.root = root;
    this.ivClose = ivClose;
    this.ivFloatIcon = ivFloatIcon;
    this.ivRedPacketFinish = ivRedPacketFinish;
    this.rlCommon = rlCommon;
    this.rlPostTip = rlPostTip;
    this.rootLayout = rootLayout;
    this.rlRedPacketProgress = rlRedPacketProgress;
    this.rlSpecial = rlSpecial;
    this.tvPostTip = tvPostTip;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PostBottomRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot() to a container for it to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostBottomRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the next line does it when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.post_bottom_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostBottomRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at any break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_float_icon;
      ImageView ivFloatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_finish;
      ImageView ivRedPacketFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketFinish == null) {
        break missingId;
      }

      id = R.id.rl_common;
      RelativeLayout rlCommon = ViewBindings.findChildViewById(rootView, id);
      if (rlCommon == null) {
        break missingId;
      }

      id = R.id.rl_post_tip;
      RelativeLayout rlPostTip = ViewBindings.findChildViewById(rootView, id);
      if (rlPostTip == null) {
        break missingId;
      }

      // Taken from the cast root rather than looked up, so this step cannot break out and does not
      // change id. A later failure still reports the right ID. If the root is not a
      // RelativeLayout, ClassCastException is thrown here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_red_packet_progress;
      RelativeLayout rlRedPacketProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketProgress == null) {
        break missingId;
      }

      id = R.id.rl_special;
      RelativeLayout rlSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecial == null) {
        break missingId;
      }

      id = R.id.tv_post_tip;
      TextView tvPostTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTip == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Casts rootView again. This cast cannot fail, because the cast for rootLayout above has
      // already succeeded on the same object.
      return new PostBottomRedPacketBinding((RelativeLayout) rootView, ivClose, ivFloatIcon,
          ivRedPacketFinish, rlCommon, rlPostTip, rootLayout, rlRedPacketProgress, rlSpecial,
          tvPostTip, tvProgress);
    }
    // With tv_progress missing, for example, the message reads "Missing required view with ID: "
    // followed by the full name in package:id/tv_progress form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
