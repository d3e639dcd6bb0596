/*
 * Gives typed access to the views of the item_chat_history_fresh_top layout. The layout has a
 * FrameLayout root and four parallel rows named at, fans, like and reply. Each row has a
 * LinearLayout, a relative layout and a MessageMarkTextView. Both inflate methods create the view
 * tree and pass it to bind, and callers may also call bind directly on a tree they already
 * inflated. bind resolves every child by id before anything is built, and the constructor stores
 * the results in final fields, so an instance stays tied to the one tree it was bound from.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.MessageMarkTextView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class ItemChatHistoryFreshTopBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the given view to FrameLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAt;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llReply;

  /**
   * The at and fans rows are typed RRelativeLayout while like and reply are plain RelativeLayout,
   * so changing a row's view type in the layout means changing this field, the constructor
   * parameter and the matching lookup in bind together.
   */
  @NonNull
  public final RRelativeLayout rlAt;

  @NonNull
  public final RRelativeLayout rlFans;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlReply;

  @NonNull
  public final MessageMarkTextView tvMarkAt;

  @NonNull
  public final MessageMarkTextView tvMarkFans;

  @NonNull
  public final MessageMarkTextView tvMarkLike;

  @NonNull
  public final MessageMarkTextView tvMarkReply;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees every
   * argument was found in the tree.
   */
  public ItemChatHistoryFreshTopBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llAt,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llLike, @NonNull LinearLayout llReply,
      @NonNull RRelativeLayout rlAt, @NonNull RRelativeLayout rlFans,
      @NonNull RelativeLayout rlLike, @NonNull RelativeLayout rlReply,
      @NonNull MessageMarkTextView tvMarkAt, @NonNull MessageMarkTextView tvMarkFans,
      @NonNull MessageMarkTextView tvMarkLike, @NonNull MessageMarkTextView tvMarkReply) {
    this.rootView = rootView;
    this.llAt = llAt;
    this.llFans = llFans;
    this.llLike = llLike;
    this.llReply = llReply;
    this.rlAt = rlAt;
    this.rlFans = rlFans;
    this.rlLike = rlLike;
    this.rlReply = rlReply;
    this.tvMarkAt = tvMarkAt;
    this.tvMarkFans = tvMarkFans;
    this.tvMarkLike = tvMarkLike;
    this.tvMarkReply = tvMarkReply;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryFreshTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached, for a
    // caller that adds it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryFreshTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the call returning the layout's own root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.item_chat_history_fresh_top, parent, false);
    // parent is dereferenced here, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryFreshTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed; e.g.
    // if ll_at and ll_fans are found but ll_like is not, the error reports ll_like and the two
    // found views are dropped.
    missingId: {
      id = R.id.ll_at;
      LinearLayout llAt = ViewBindings.findChildViewById(rootView, id);
      if (llAt == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rl_at;
      RRelativeLayout rlAt = ViewBindings.findChildViewById(rootView, id);
      if (rlAt == null) {
        break missingId;
      }

      id = R.id.rl_fans;
      RRelativeLayout rlFans = ViewBindings.findChildViewById(rootView, id);
      if (rlFans == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      RelativeLayout rlReply = ViewBindings.findChildViewById(rootView, id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.tv_mark_at;
      MessageMarkTextView tvMarkAt = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkAt == null) {
        break missingId;
      }

      id = R.id.tv_mark_fans;
      MessageMarkTextView tvMarkFans = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkFans == null) {
        break missingId;
      }

      id = R.id.tv_mark_like;
      MessageMarkTextView tvMarkLike = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkLike == null) {
        break missingId;
      }

      id = R.id.tv_mark_reply;
      MessageMarkTextView tvMarkReply = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkReply == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ItemChatHistoryFreshTopBinding((FrameLayout) rootView, llAt, llFans, llLike,
          llReply, rlAt, rlFans, rlLike, rlReply, tvMarkAt, tvMarkFans, tvMarkLike, tvMarkReply);
    }
    // getResourceName turns the numeric id into its full resource name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
