/*
 * Gives typed access to the views of the item_chat_message_like layout, whose root is a
 * RelativeLayout. The root holds an avatar, a head RelativeLayout, an ImageView and text fields
 * for content, source, name, time and text. inflate creates the tree and passes it to bind. bind
 * resolves each child by id, reuses the root as layout and fills the final fields through the
 * constructor.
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

public final class ItemChatMessageLikeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by ca_avatar, the same id ItemChatMessageAtBinding uses; lookups are confined to this
   * binding's own root.
   */
  @NonNull
  public final LayerIconsAvatar avatar;

  /**
   * The root itself, stored again under this name.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView from;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView text;

  /**
   * Unlike layout, this nested RelativeLayout is found by the rl_head id rather than taken from
   * the root.
   */
  @NonNull
  public final RelativeLayout headLayout;

  public ItemChatMessageLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull LayerIconsAvatar avatar, @NonNull RelativeLayout layout, @NonNull TextView content,
      @NonNull TextView from, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView time, @NonNull TextView text, @NonNull RelativeLayout headLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layout = layout;
    this.content = content;
    this.from = from;
    this.image = image;
    this.name = name;
    this.time = time;
    this.text = text;
    this.headLayout = headLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater set layout params on the root, and false keeps the return
    // value the layout root itself.
    View root = inflater.inflate(R.layout.item_chat_message_like, parent, false);
    // parent is dereferenced, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageLikeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is set before each lookup. For example, if every view up to message_like_time resolves
    // but message_like_txt does not, the exception names message_like_txt.
    missingId: {
      id = R.id.ca_avatar;
      LayerIconsAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The child lookup only searches descendants, so the root is cast instead; a root that is
      // not a RelativeLayout throws ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.message_like_con;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.message_like_from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.message_like_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message_like_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.message_like_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.message_like_txt;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so every stored field is non-null.
      return new ItemChatMessageLikeBinding((RelativeLayout) rootView, avatar, layout, content,
          from, image, name, time, text, headLayout);
    }
    // The resource name is built from the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
