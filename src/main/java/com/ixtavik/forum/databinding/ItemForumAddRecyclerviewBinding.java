/*
 * Wraps the item_forum_add_recyclerview layout, a FrameLayout holding a delete icon, a play icon,
 * an aspect-ratio image and a progress bar. bind finds those four children by id in turn and
 * throws a NullPointerException naming the first one missing. The frame field needs no lookup
 * because it is the root itself.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.AspectRatioImageView;

public final class ItemForumAddRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView iconPicDel;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final AspectRatioImageView itemImage;

  @NonNull
  public final ProgressBar pgbHolder;

  public ItemForumAddRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frame, @NonNull ImageView iconPicDel, @NonNull ImageView imvPlay,
      @NonNull AspectRatioImageView itemImage, @NonNull ProgressBar pgbHolder) {
    this.rootView = rootView;
    this.frame = frame;
    this.iconPicDel = iconPicDel;
    this.imvPlay = imvPlay;
    this.itemImage = itemImage;
    this.pgbHolder = pgbHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumAddRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumAddRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; a true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_forum_add_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumAddRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the frame view.
      FrameLayout rootView_ = (FrameLayout) rootView;

      // Lookups go in this fixed order, and the first absent id is the one named in the error.
      id = R.id.icon_pic_del;
      ImageView iconPicDel = ViewBindings.findChildViewById(rootView, id);
      if (iconPicDel == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.item_image;
      AspectRatioImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.pgb_holder;
      ProgressBar pgbHolder = ViewBindings.findChildViewById(rootView, id);
      if (pgbHolder == null) {
        break missingId;
      }

      // The same root object is passed twice, so rootView and frame refer to one view.
      return new ItemForumAddRecyclerviewBinding((FrameLayout) rootView, rootView_, iconPicDel,
          imvPlay, itemImage, pgbHolder);
    }
    // id still holds the value set before the failing lookup, and it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
