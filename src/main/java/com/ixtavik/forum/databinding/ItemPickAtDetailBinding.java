/*
 * Exposes the item_pick_at_detail layout: a RelativeLayout root with a divider, an ImageView and a
 * TextView. inflate builds the tree and hands it to bind. bind finds the three children in order,
 * divider_short, iv_face, tv_name. It returns an instance only if all three are present, and
 * otherwise throws naming the first one missing.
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

public final class ItemPickAtDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so a widget of any class carrying the divider_short ID passes the lookup.
   */
  @NonNull
  public final View dividerShort;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final TextView tvName;

  public ItemPickAtDetailBinding(@NonNull RelativeLayout rootView, @NonNull View dividerShort,
      @NonNull ImageView ivFace, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.dividerShort = dividerShort;
    this.ivFace = ivFace;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickAtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickAtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root. Attaching follows only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_pick_at_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickAtDetailBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view's ID, so a break carries that ID to the error path
    // after the block.
    missingId: {
      id = R.id.divider_short;
      View dividerShort = ViewBindings.findChildViewById(rootView, id);
      if (dividerShort == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast then requires the root to be a
      // RelativeLayout, or a ClassCastException follows.
      return new ItemPickAtDetailBinding((RelativeLayout) rootView, dividerShort, ivFace, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
