/*
 * Binds item_chatallhistoryfragment, a RelativeLayout row, to twelve child fields: images, texts,
 * a nested layout and a divider. The inflate methods build the view tree and pass it to bind. bind
 * looks up eleven children by id in a fixed sequence and reuses the root for the content field. It
 * then either constructs the binding or throws NullPointerException naming the first id it could
 * not find.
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

public final class ItemChatallhistoryfragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the child with id divier, not an id named divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final ImageView ivIgnore;

  @NonNull
  public final ImageView msgState;

  @NonNull
  public final RelativeLayout relHead;

  /**
   * Not a child: bind stores the root here too, so contentView and rootView are the same object.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView sdvHead;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageAt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView unreadMsgNumber;

  public ItemChatallhistoryfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull ImageView ivHorn, @NonNull ImageView ivIgnore,
      @NonNull ImageView msgState, @NonNull RelativeLayout relHead,
      @NonNull RelativeLayout contentView, @NonNull ImageView sdvHead, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageAt, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivHorn = ivHorn;
    this.ivIgnore = ivIgnore;
    this.msgState = msgState;
    this.relHead = relHead;
    this.contentView = contentView;
    this.sdvHead = sdvHead;
    this.tvMessage = tvMessage;
    this.tvMessageAt = tvMessageAt;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, giving callers the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatallhistoryfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created with no parent layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatallhistoryfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout parameters only; attaching waits for the flag check below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_chatallhistoryfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatallhistoryfragmentBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise id holds the first missing view's id.
    int id;
    missingId: {
      // First lookup in the sequence; because id is set before each call, the exception names the
      // earliest failing id, with divier checked first and unread_msg_number last.
      id = R.id.divier;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_horn;
      ImageView ivHorn = ViewBindings.findChildViewById(rootView, id);
      if (ivHorn == null) {
        break missingId;
      }

      id = R.id.iv_ignore;
      ImageView ivIgnore = ViewBindings.findChildViewById(rootView, id);
      if (ivIgnore == null) {
        break missingId;
      }

      id = R.id.msg_state;
      ImageView msgState = ViewBindings.findChildViewById(rootView, id);
      if (msgState == null) {
        break missingId;
      }

      id = R.id.rel_head;
      RelativeLayout relHead = ViewBindings.findChildViewById(rootView, id);
      if (relHead == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so id is unchanged and this step cannot reach the
      // missing-view branch; a root that is not a RelativeLayout fails with ClassCastException.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.sdv_head;
      ImageView sdvHead = ViewBindings.findChildViewById(rootView, id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_at;
      TextView tvMessageAt = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentView.
      return new ItemChatallhistoryfragmentBinding((RelativeLayout) rootView, divider, ivHorn,
          ivIgnore, msgState, relHead, contentView, sdvHead, tvMessage, tvMessageAt, tvName, tvTime,
          unreadMsgNumber);
    }
    // getResourceName gives the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
