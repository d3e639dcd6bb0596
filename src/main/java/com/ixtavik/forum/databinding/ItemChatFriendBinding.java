/*
 * Holds the avatar, name, content and time views of the item_chat_friend layout, together with the
 * RelativeLayout root, which it exposes twice. inflate builds the tree, optionally adds it to a
 * parent, and then calls bind. bind takes the root itself as the container and looks up the four
 * child ids in order, throwing for the first one that is missing.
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

public final class ItemChatFriendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Set to the same object as rootView in bind, so changes made through either field affect the
   * same view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  public ItemChatFriendBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView avatar, @NonNull TextView content, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.container = container;
    this.avatar = avatar;
    this.content = content;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. When attachToParent is true, the addView call below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container comes from casting the root, not from an id lookup, so it can never be
      // reported as missing. A root that is not a RelativeLayout throws ClassCastException here,
      // before any id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_header;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView is passed in twice, once as the root and once as the container.
      return new ItemChatFriendBinding((RelativeLayout) rootView, container, avatar, content, name,
          time);
    }
    // For example, if iv_header and tv_content are found but tv_name is not, id equals
    // R.id.tv_name here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
