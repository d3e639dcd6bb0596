/*
 * Binds the activity_chat_sys_message layout. inflate creates the views and hands the root to
 * bind. bind finds each required child by ID and throws on the first one missing, so any returned
 * binding has every field set. The root is cast to LinearLayout and stored as both rootView and
 * contentLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityChatSysMessageBinding implements ViewBinding {
  /**
   * Root of the layout, and the same object as contentLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChatAt;

  @NonNull
  public final LinearLayout llChatComment;

  @NonNull
  public final LinearLayout llChatFans;

  @NonNull
  public final LinearLayout llChatNotice;

  @NonNull
  public final LinearLayout llChatWallet;

  @NonNull
  public final LinearLayout llChatZan;

  @NonNull
  public final LinearLayout llLoveNotice;

  /**
   * The rl_finish view must be an ImageView, or the assignment in bind fails its cast.
   */
  @NonNull
  public final ImageView rlFinish;

  /**
   * Same object as rootView. bind assigns the root to it directly.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvToolbarTitle;

  public ActivityChatSysMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChatAt, @NonNull LinearLayout llChatComment,
      @NonNull LinearLayout llChatFans, @NonNull LinearLayout llChatNotice,
      @NonNull LinearLayout llChatWallet, @NonNull LinearLayout llChatZan,
      @NonNull LinearLayout llLoveNotice, @NonNull ImageView rlFinish,
      @NonNull LinearLayout contentLayout, @NonNull Toolbar toolBar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.llChatAt = llChatAt;
    this.llChatComment = llChatComment;
    this.llChatFans = llChatFans;
    this.llChatNotice = llChatNotice;
    this.llChatWallet = llChatWallet;
    this.llChatZan = llChatZan;
    this.llLoveNotice = llLoveNotice;
    this.rlFinish = rlFinish;
    this.contentLayout = contentLayout;
    this.toolBar = toolBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSysMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSysMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the root is added at most once, below.
    View root = inflater.inflate(R.layout.activity_chat_sys_message, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in field order. If ll_chat_fans and tv_toolbar_title were both absent, only
   * ll_chat_fans would be named.
   */
  @NonNull
  public static ActivityChatSysMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it on the missing ID.
      id = R.id.ll_chat_at;
      LinearLayout llChatAt = ViewBindings.findChildViewById(rootView, id);
      if (llChatAt == null) {
        break missingId;
      }

      id = R.id.ll_chat_comment;
      LinearLayout llChatComment = ViewBindings.findChildViewById(rootView, id);
      if (llChatComment == null) {
        break missingId;
      }

      id = R.id.ll_chat_fans;
      LinearLayout llChatFans = ViewBindings.findChildViewById(rootView, id);
      if (llChatFans == null) {
        break missingId;
      }

      id = R.id.ll_chat_notice;
      LinearLayout llChatNotice = ViewBindings.findChildViewById(rootView, id);
      if (llChatNotice == null) {
        break missingId;
      }

      id = R.id.ll_chat_wallet;
      LinearLayout llChatWallet = ViewBindings.findChildViewById(rootView, id);
      if (llChatWallet == null) {
        break missingId;
      }

      id = R.id.ll_chat_zan;
      LinearLayout llChatZan = ViewBindings.findChildViewById(rootView, id);
      if (llChatZan == null) {
        break missingId;
      }

      id = R.id.ll_love_notice;
      LinearLayout llLoveNotice = ViewBindings.findChildViewById(rootView, id);
      if (llLoveNotice == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      ImageView rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // Not a lookup, so id still holds rl_finish here. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ActivityChatSysMessageBinding((LinearLayout) rootView, llChatAt, llChatComment,
          llChatFans, llChatNotice, llChatWallet, llChatZan, llLoveNotice, rlFinish, contentLayout,
          toolBar, tvToolbarTitle);
    }
    // getResourceName turns the ID into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
