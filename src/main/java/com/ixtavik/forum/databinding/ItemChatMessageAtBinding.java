/*
 * Gives typed access to the views of the item_chat_message_at layout, whose root is a
 * RelativeLayout. The root holds an avatar, a name, a reply text and an image, time and text that
 * reuse the message_like id names. inflate creates the tree and hands it to bind. bind finds each
 * child, reuses the root itself as the layout field and builds the instance with final fields.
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
import com.qianfanyun.base.wedgit.LayerIconsAvatar;

public final class ItemChatMessageAtBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayerIconsAvatar avatar;

  /**
   * The same object as rootView, exposed a second time under this name.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final TextView likeTime;

  @NonNull
  public final TextView likeText;

  public ItemChatMessageAtBinding(@NonNull RelativeLayout rootView, @NonNull LayerIconsAvatar avatar,
      @NonNull RelativeLayout layout, @NonNull TextView name, @NonNull TextView replyText,
      @NonNull ImageView likeImage, @NonNull TextView likeTime, @NonNull TextView likeText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layout = layout;
    this.name = name;
    this.replyText = replyText;
    this.likeImage = likeImage;
    this.likeTime = likeTime;
    this.likeText = likeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message_at, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageAtBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // ca_avatar is also the avatar id in ItemChatMessageLikeBinding; each bind searches only its
      // own root, so the shared id does not clash.
      id = R.id.ca_avatar;
      LayerIconsAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is the layout itself, so it is cast instead of searched for, because the child
      // lookup walks only descendants and would not match the root. A root that is not a
      // RelativeLayout throws ClassCastException here, after the avatar check.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.message_at_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.message_at_replay;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      // These three ids follow the message_like naming even in this layout, so renaming them in
      // the layout XML must be mirrored in these lookups.
      id = R.id.message_like_img;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.message_like_time;
      TextView likeTime = ViewBindings.findChildViewById(rootView, id);
      if (likeTime == null) {
        break missingId;
      }

      id = R.id.message_like_txt;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      // rootView and layout end up as the same RelativeLayout instance.
      return new ItemChatMessageAtBinding((RelativeLayout) rootView, avatar, layout, name,
          replyText, likeImage, likeTime, likeText);
    }
    // id still holds the value set just before the failed lookup, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
