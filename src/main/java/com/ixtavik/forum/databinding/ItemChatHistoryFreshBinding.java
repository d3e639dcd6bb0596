/*
 * Binds the views of the item_chat_history_fresh layout to final typed fields. inflate builds the
 * tree and delegates to bind, which looks up each required child in a fixed order. bind then
 * returns an instance holding them or throws, naming the first missing resource. Compared with the
 * fashion item binding, it adds rightLayout and types the avatar as a plain ImageView.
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

public final class ItemChatHistoryFreshBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView hornIcon;

  @NonNull
  public final ImageView ignoreIcon;

  /**
   * Found under ll_right. The lookup must return a LinearLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView messageState;

  @NonNull
  public final RelativeLayout headLayout;

  /**
   * Points to the root itself rather than a child, so changing it changes rootView.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Declared as a plain ImageView, so any ImageView subclass under sdv_head satisfies the lookup.
   */
  @NonNull
  public final ImageView avatar;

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
   * Keeps the arguments as given; bind supplies them only after each passed its null check.
   */
  public ItemChatHistoryFreshBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView hornIcon, @NonNull ImageView ignoreIcon,
      @NonNull LinearLayout rightLayout, @NonNull ImageView messageState,
      @NonNull RelativeLayout headLayout, @NonNull RelativeLayout container,
      @NonNull ImageView avatar, @NonNull TextView messageText, @NonNull TextView atMessageText,
      @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.hornIcon = hornIcon;
    this.ignoreIcon = ignoreIcon;
    this.rightLayout = rightLayout;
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
  public static ItemChatHistoryFreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and lacks parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though inflation does not attach. The
    // manual addView attaches only on request, and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_chat_history_fresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryFreshBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out leaves it naming the view that was not
    // found. Lookups stop at the first failure.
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

      // Checked between iv_ignore and msg_state, so a layout missing both ll_right and msg_state
      // reports ll_right.
      id = R.id.ll_right;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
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

      // The root's own ID is out of reach for findChildViewById, which searches only children, so
      // it is cast directly. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.sdv_head;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all twelve child lookups returned non-null views.
      return new ItemChatHistoryFreshBinding((RelativeLayout) rootView, divider, hornIcon,
          ignoreIcon, rightLayout, messageState, headLayout, container, avatar, messageText,
          atMessageText, nameText, timeText, unreadCount);
    }
    // Only a break reaches this point. The resource name has the form package:type/entry, for
    // example ending in id/unread_msg_number when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
