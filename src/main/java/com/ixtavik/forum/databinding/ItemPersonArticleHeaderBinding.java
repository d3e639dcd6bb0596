/*
 * Binds the avatar, name and count views of the item_person_article_header layout, rooted in a
 * FrameLayout, to typed final fields. inflate always goes through bind, which checks three ids in
 * order and throws on the first one missing, so an instance exists only when all three children
 * were found.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemPersonArticleHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView numView;

  public ItemPersonArticleHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull RImageView avatarView, @NonNull TextView nameView, @NonNull TextView numView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.numView = numView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; passing false returns a root that
    // the caller must add itself.
    View root = inflater.inflate(R.layout.item_person_article_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonArticleHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // The check order is avatar, name, num; if only num_article_head is absent, both earlier
    // lookups succeed and the message names num_article_head.
    missingId: {
      id = R.id.iv_avatar_article_head;
      RImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.name_article_head;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.num_article_head;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails the cast.
      return new ItemPersonArticleHeaderBinding((FrameLayout) rootView, avatarView, nameView,
          numView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
