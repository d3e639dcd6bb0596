/*
 * Binds the views of the item_chat_history_fashion layout to final, typed fields so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind resolves each required child by ID in a fixed order and either returns a fully
 * populated instance or throws, naming the first ID it could not find. An instance holds only
 * references set once in the constructor.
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
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemChatHistoryFashionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView hornIcon;

  @NonNull
  public final ImageView ignoreIcon;

  @NonNull
  public final ImageView messageState;

  @NonNull
  public final RelativeLayout headLayout;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RImageView avatar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView atMessageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView unreadCount;

  /**
   * Stores the references as given; bind passes each child only after checking it is non-null.
   */
  public ItemChatHistoryFashionBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView hornIcon, @NonNull ImageView ignoreIcon, @NonNull ImageView messageState,
      @NonNull RelativeLayout headLayout, @NonNull RelativeLayout container,
      @NonNull RImageView avatar, @NonNull TextView messageText, @NonNull TextView atMessageText,
      @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.hornIcon = hornIcon;
    this.ignoreIcon = ignoreIcon;
    this.messageState = messageState;
    this.headLayout = headLayout;
    this.container = container;
    this.avatar = avatar;
    this.messageText = messageText;
    this.atMessageText = atMessageText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryFashionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes have nothing to produce layout params
    // from, so it has none until a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryFashionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from that
    // parent; it is then added by hand only when asked. When attachToParent is true, parent is
    // dereferenced, so it must be non-null.
    View root = inflater.inflate(R.layout.item_chat_history_fashion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryFashionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before its lookup, so a break leaves id holding exactly the
    // ID that was not found. The first missing view stops the search, and the later ones are never
    // checked.
    missingId: {
      id = R.id.divier;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_horn;
      ImageView hornIcon = ViewBindings.findChildViewById(rootView, id);
      if (hornIcon == null) {
        break missingId;
      }

      id = R.id.iv_ignore;
      ImageView ignoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ignoreIcon == null) {
        break missingId;
      }

      id = R.id.msg_state;
      ImageView messageState = ViewBindings.findChildViewById(rootView, id);
      if (messageState == null) {
        break missingId;
      }

      id = R.id.rel_head;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root cannot be found by its own ID and
      // is taken by cast instead. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.sdv_head;
      RImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_message_at;
      TextView atMessageText = ViewBindings.findChildViewById(rootView, id);
      if (atMessageText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new ItemChatHistoryFashionBinding((RelativeLayout) rootView, divider, hornIcon,
          ignoreIcon, messageState, headLayout, container, avatar, messageText, atMessageText,
          nameText, timeText, unreadCount);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so if
    // tv_name is missing the message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
