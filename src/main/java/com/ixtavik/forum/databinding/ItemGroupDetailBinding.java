/*
 * Binds item_group_detail, a RelativeLayout row with three children: iv_group_owner, smv_avater
 * and tv_name. inflate builds the tree and calls bind. bind resolves the three ids in that order
 * and constructs the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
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

public final class ItemGroupDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGroupOwner;

  @NonNull
  public final ImageView smvAvater;

  @NonNull
  public final TextView tvName;

  public ItemGroupDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGroupOwner,
      @NonNull ImageView smvAvater, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGroupOwner = ivGroupOwner;
    this.smvAvater = smvAvater;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent; the caller must attach the row, and the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row root is returned for bind; when attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break carries the failing id out of the block. For
    // example, if smv_avater is absent, tv_name is never searched.
    missingId: {
      id = R.id.iv_group_owner;
      ImageView ivGroupOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupOwner == null) {
        break missingId;
      }

      id = R.id.smv_avater;
      ImageView smvAvater = ViewBindings.findChildViewById(rootView, id);
      if (smvAvater == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ItemGroupDetailBinding((RelativeLayout) rootView, ivGroupOwner, smvAvater, tvName);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
