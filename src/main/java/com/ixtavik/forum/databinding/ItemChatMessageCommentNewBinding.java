/*
 * Gives typed access to the views of the item_chat_message_comment_new layout, whose root is a
 * RelativeLayout. The root holds an avatar, text fields for content, date, description, title and
 * username, an RImageView with a video-marker ImageView, an RTextView reply control and a
 * FrameLayout on the right. inflate creates the tree and passes it to bind. bind resolves the ten
 * children by id and reuses the root as layout. Every field is final and set once by the
 * constructor.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemChatMessageCommentNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayerIconsAvatar avatar;

  /**
   * Same instance as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  /**
   * image is an RImageView while videoIcon is a plain ImageView, so code that configures them must
   * use the field's own type.
   */
  @NonNull
  public final RImageView image;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final RTextView replyButton;

  /**
   * Looked up by rightLayout_msg_comment; bind requires it to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView username;

  public ItemChatMessageCommentNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayerIconsAvatar avatar, @NonNull RelativeLayout layout, @NonNull TextView content,
      @NonNull TextView date, @NonNull TextView description, @NonNull RImageView image,
      @NonNull ImageView videoIcon, @NonNull RTextView replyButton,
      @NonNull FrameLayout rightLayout, @NonNull TextView title, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layout = layout;
    this.content = content;
    this.date = date;
    this.description = description;
    this.image = image;
    this.videoIcon = videoIcon;
    this.replyButton = replyButton;
    this.rightLayout = rightLayout;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, and false makes the call return the
    // layout root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.item_chat_message_comment_new, parent, false);
    // addView is called on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageCommentNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in the order avatar, content, date, description, image, video icon, reply, right
    // layout, title and username. For example, if the first four succeed and img_msg_comment is
    // absent, the error names img_msg_comment and the views already found are discarded.
    missingId: {
      id = R.id.avatar_msg_comment;
      LayerIconsAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is cast after the avatar lookup, so a missing avatar reports the id error first,
      // while a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.content_msg_comment;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date_msg_comment;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.des_msg_comment;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img_msg_comment;
      RImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.isvideo_msg_comment;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.reply_msg_comment;
      RTextView replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.rightLayout_msg_comment;
      FrameLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.title_msg_comment;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username_msg_comment;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all ten lookups return a view; rootView and layout are the same object.
      return new ItemChatMessageCommentNewBinding((RelativeLayout) rootView, avatar, layout, content,
          date, description, image, videoIcon, replyButton, rightLayout, title, username);
    }
    // id holds the id of the lookup that failed, and getResourceName turns it into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
