/*
 * Gives typed access to the views of the item_chat_recently_avatar layout: a FrameLayout root
 * holding an ImageView avatar and an RImageView cover. inflate creates the tree and passes it to
 * bind. bind resolves both children by id before the constructor stores them in final fields.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemChatRecentlyAvatarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * avatar is a plain ImageView while cover is an RImageView, so the two cannot be handled as the
   * same type.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RImageView cover;

  public ItemChatRecentlyAvatarBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull RImageView cover) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRecentlyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecentlyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params, and false returns the FrameLayout root
    // itself to bind.
    View root = inflater.inflate(R.layout.item_chat_recently_avatar, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecentlyAvatarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // If iv_avatar is found but smv_cover is not, the exception reports smv_cover, since id was
    // set to it just before the failed lookup.
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.smv_cover;
      RImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException.
      return new ItemChatRecentlyAvatarBinding((FrameLayout) rootView, avatar, cover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
