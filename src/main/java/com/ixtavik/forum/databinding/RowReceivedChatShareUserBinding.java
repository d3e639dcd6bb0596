/*
 * Binds a row layout whose LinearLayout root holds seven required children: an ImageView, a
 * LinearLayout, an RImageView from the qfui library and four TextViews. Both inflate overloads
 * funnel into bind. bind either returns a binding with every field set or throws, naming the first
 * child it could not find, so callers never need null checks on the fields.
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
import com.qianfanyun.qfui.rlayout.RImageView;

public final class RowReceivedChatShareUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final LinearLayout rowRecvPic;

  /**
   * Declared as RImageView, so the view under smv_avatar must be that class or a subclass for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final RImageView smvAvatar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvUserName;

  public RowReceivedChatShareUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserhead, @NonNull LinearLayout rowRecvPic,
      @NonNull RImageView smvAvatar, @NonNull TextView timestamp, @NonNull TextView tvMsg,
      @NonNull TextView tvReceiveName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.rowRecvPic = rowRecvPic;
    this.smvAvatar = smvAvatar;
    this.timestamp = timestamp;
    this.tvMsg = tvMsg;
    this.tvReceiveName = tvReceiveName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedChatShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedChatShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating detached; passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.row_received_chat_share_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedChatShareUserBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: record the ID, search the root's descendants, break
    // on null. The labeled break gives all checks one shared error path instead of a throw after
    // each.
    missingId: {
      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.row_recv_pic;
      LinearLayout rowRecvPic = ViewBindings.findChildViewById(rootView, id);
      if (rowRecvPic == null) {
        break missingId;
      }

      id = R.id.smv_avatar;
      RImageView smvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (smvAvatar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // Example: with iv_userhead through timestamp present but tv_msg absent, id is R.id.tv_msg
      // when the break fires, and the two later IDs go unchecked.
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new RowReceivedChatShareUserBinding((LinearLayout) rootView, ivUserhead, rowRecvPic,
          smvAvatar, timestamp, tvMsg, tvReceiveName, tvUserName);
    }
    // id here always holds the ID whose lookup failed, because each assignment precedes its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
