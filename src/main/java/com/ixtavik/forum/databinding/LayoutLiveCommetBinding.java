/*
 * Binds the comment input area of layout_live_commet: an edit field, send controls and an emoji
 * panel, under a LinearLayout root. The inflate overloads build the tree and pass its root to
 * bind. bind looks up six child IDs in order and returns an instance only when all are present;
 * otherwise it throws naming the first missing one. Fields are final and set once by the
 * constructor.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.PasteEditText;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;

public final class LayoutLiveCommetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PasteEditText etCommentLive;

  @NonNull
  public final ImageView ivSendLive;

  @NonNull
  public final LinearLayout llEmojiLayoutLive;

  @NonNull
  public final LinearLayout llSendLive;

  /**
   * Bound from the ID emoji_viewpager_live, not ll_emoji_live; llEmojiLayoutLive is the field that
   * holds ll_emoji_live.
   */
  @NonNull
  public final ChatExpressionView llEmojiLive;

  @NonNull
  public final RelativeLayout rlEmojiRootLive;

  /**
   * The parameter order differs from the field order: llEmojiLive comes right after rootView, so
   * positional callers must follow this signature.
   */
  public LayoutLiveCommetBinding(@NonNull LinearLayout rootView,
      @NonNull ChatExpressionView llEmojiLive, @NonNull PasteEditText etCommentLive,
      @NonNull ImageView ivSendLive, @NonNull LinearLayout llEmojiLayoutLive,
      @NonNull LinearLayout llSendLive, @NonNull RelativeLayout rlEmojiRootLive) {
    this.rootView = rootView;
    this.llEmojiLive = llEmojiLive;
    this.etCommentLive = etCommentLive;
    this.ivSendLive = ivSendLive;
    this.llEmojiLayoutLive = llEmojiLayoutLive;
    this.llSendLive = llSendLive;
    this.rlEmojiRootLive = rlEmojiRootLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveCommetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCommetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_live_commet, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or the call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCommetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first unresolved ID; the lookups
    // after it are skipped.
    missingId: {
      id = R.id.emoji_viewpager_live;
      ChatExpressionView llEmojiLive = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiLive == null) {
        break missingId;
      }

      id = R.id.et_comment_live;
      PasteEditText etCommentLive = ViewBindings.findChildViewById(rootView, id);
      if (etCommentLive == null) {
        break missingId;
      }

      id = R.id.iv_send_live;
      ImageView ivSendLive = ViewBindings.findChildViewById(rootView, id);
      if (ivSendLive == null) {
        break missingId;
      }

      id = R.id.ll_emoji_live;
      LinearLayout llEmojiLayoutLive = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiLayoutLive == null) {
        break missingId;
      }

      id = R.id.ll_send_live;
      LinearLayout llSendLive = ViewBindings.findChildViewById(rootView, id);
      if (llSendLive == null) {
        break missingId;
      }

      id = R.id.rl_emoji_root_live;
      RelativeLayout rlEmojiRootLive = ViewBindings.findChildViewById(rootView, id);
      if (rlEmojiRootLive == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutLiveCommetBinding((LinearLayout) rootView, llEmojiLive, etCommentLive,
          ivSendLive, llEmojiLayoutLive, llSendLive, rlEmojiRootLive);
    }
    // Resolves the int ID to a name such as package:id/ll_send_live, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
