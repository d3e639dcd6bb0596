/*
 * Holds direct references to the image, layout and text views of the unfollow message list item,
 * so callers can fill them without repeated lookups. An instance comes either from inflate, which
 * builds item_unfollow_message and passes the new tree to bind, or from bind on a view tree that
 * already exists. bind looks up six children by id in a fixed order and throws
 * NullPointerException naming the first one it cannot find. The root must be a RelativeLayout, and
 * every field is final and set once in the constructor.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * 取关消息的条目
 */
public final class ItemUnfollowMessageBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RelativeLayout relRight;

  @NonNull
  public final TextView tvMsgSendTime;

  @NonNull
  public final TextView tvUnfollowMessageContent;

  @NonNull
  public final TextView tvUnfollowerNameTitle;

  public ItemUnfollowMessageBinding(@NonNull RelativeLayout root, @NonNull ImageView imgHeader,
                                    @NonNull LinearLayout llReply, @NonNull RelativeLayout relRight,
                                    @NonNull TextView tvMsgSendTime,
                                    @NonNull TextView tvUnfollowMessageContent,
                                    @NonNull TextView tvUnfollowerNameTitle) {
    this.root = root;
    this.imgHeader = imgHeader;
    this.llReply = llReply;
    this.relRight = relRight;
    this.tvMsgSendTime = tvMsgSendTime;
    this.tvUnfollowMessageContent = tvUnfollowMessageContent;
    this.tvUnfollowerNameTitle = tvUnfollowerNameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUnfollowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnfollowMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while always using false for attaching lets the inflater build layout
    // params from the parent without adding the view. The inflated item itself is returned, not
    // the parent, so bind always receives the item's root.
    View root = inflater.inflate(R.layout.item_unfollow_message, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnfollowMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block. id is assigned before each lookup, so
    // after a break it still holds the id that came back null. The label shares its name with the
    // String below, which Java allows because labels have their own namespace.
    missingId:
    {
      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, R.id.img_header);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, R.id.ll_reply);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rel_right;
      RelativeLayout relRight = ViewBindings.findChildViewById(rootView, R.id.rel_right);
      if (relRight == null) {
        break missingId;
      }

      id = R.id.tv_msg_send_time;
      TextView tvMsgSendTime = ViewBindings.findChildViewById(rootView, R.id.tv_msg_send_time);
      if (tvMsgSendTime == null) {
        break missingId;
      }

      id = R.id.tv_unfollow_message_content;
      TextView tvUnfollowMessageContent = ViewBindings.findChildViewById(rootView, R.id.tv_unfollow_message_content);
      if (tvUnfollowMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_unfollower_name_title;
      TextView tvUnfollowerNameTitle = ViewBindings.findChildViewById(rootView, R.id.tv_unfollower_name_title);
      if (tvUnfollowerNameTitle == null) {
        break missingId;
      }

      // This line runs only when all six lookups succeed. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ItemUnfollowMessageBinding((RelativeLayout) rootView, imgHeader, llReply, relRight,
          tvMsgSendTime, tvUnfollowMessageContent, tvUnfollowerNameTitle);
    }
    // Example: if ll_reply is absent, id still equals R.id.ll_reply, getResourceName returns a
    // name of the form package:id/ll_reply, and the exception message ends with it. When several
    // views are missing, the lookup order decides which id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
