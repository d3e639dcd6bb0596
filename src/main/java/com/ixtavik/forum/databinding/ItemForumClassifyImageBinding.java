/*
 * Binds the item_forum_classify_image layout: a LinearLayout root with two RImageView children, a
 * delete icon and the item image. bind looks both up by id, icon first, and throws a
 * NullPointerException naming the first one missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemForumClassifyImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RImageView iconPicDel;

  @NonNull
  public final RImageView itemImage;

  public ItemForumClassifyImageBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView iconPicDel, @NonNull RImageView itemImage) {
    this.rootView = rootView;
    this.iconPicDel = iconPicDel;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumClassifyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumClassifyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent needs a non-null parent, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_forum_classify_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumClassifyImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_pic_del;
      RImageView iconPicDel = ViewBindings.findChildViewById(rootView, id);
      if (iconPicDel == null) {
        break missingId;
      }

      id = R.id.item_image;
      RImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new ItemForumClassifyImageBinding((LinearLayout) rootView, iconPicDel, itemImage);
    }
    // If both views are absent, only icon_pic_del is named, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
