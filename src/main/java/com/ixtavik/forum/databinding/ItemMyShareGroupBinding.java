/*
 * Holds the avatar image, choice icon and name text of the item_my_share_group layout, whose root
 * is a RelativeLayout. inflate creates the layout from its resource and passes the root to bind.
 * bind resolves three child IDs and fails with the name of the first missing one.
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

public final class ItemMyShareGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The field and its ID keep the spelling ivAvater and iv_avater; renaming one does not rename
   * the other.
   */
  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView name;

  public ItemMyShareGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvater,
      @NonNull ImageView ivChoose, @NonNull TextView name) {
    this.rootView = rootView;
    this.ivAvater = ivAvater;
    this.ivChoose = ivChoose;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyShareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout parameters. The root is attached only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemMyShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_share_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyShareGroupBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID attempted, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.iv_avater;
      ImageView ivAvater = ViewBindings.findChildViewById(rootView, id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // All three children exist at this point, so the cast of rootView is the last step that can
      // fail.
      return new ItemMyShareGroupBinding((RelativeLayout) rootView, ivAvater, ivChoose, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
