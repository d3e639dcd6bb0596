/*
 * Binds the old_forum_photo_item layout, whose root is a RelativeLayout, to typed fields. inflate
 * builds the view tree and passes its root to bind. bind uses the root itself as container, so
 * container and rootView are one object, and then looks up four child views by id. It throws with
 * the name of the first id it cannot find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.JsReplyProgressBar;

public final class OldForumPhotoItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView iconPicDel;

  @NonNull
  public final ImageView imvCenter;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final JsReplyProgressBar progressBar;

  public OldForumPhotoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView iconPicDel,
      @NonNull ImageView imvCenter, @NonNull ImageView itemImage,
      @NonNull JsReplyProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.iconPicDel = iconPicDel;
    this.imvCenter = imvCenter;
    this.itemImage = itemImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldForumPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from a parent and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldForumPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching to parent, if asked,
    // happens next.
    View root = inflater.inflate(R.layout.old_forum_photo_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldForumPhotoItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The root is itself the container, so no lookup runs. This cast comes first, so a root that
      // is not a RelativeLayout throws ClassCastException before any child view is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.icon_pic_del;
      ImageView iconPicDel = ViewBindings.findChildViewById(rootView, id);
      if (iconPicDel == null) {
        break missingId;
      }

      id = R.id.imv_center;
      ImageView imvCenter = ViewBindings.findChildViewById(rootView, id);
      if (imvCenter == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // This id is written as progressBar, not in the underscore style of the others, and the
      // lookup needs the view to use exactly that id.
      id = R.id.progressBar;
      JsReplyProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new OldForumPhotoItemBinding((RelativeLayout) rootView, container, iconPicDel, imvCenter, itemImage, progressBar);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
