/*
 * Binds the item_push_mixed layout, a ConstraintLayout root holding a cover image and a title
 * text. inflate creates the tree from the resource, and bind pulls out riv_cover and then
 * tv_title, failing on the first one that is absent. The holder keeps the root and both views in
 * final fields for the caller.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemPushMixedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView rivCover;

  @NonNull
  public final TextView tvTitle;

  public ItemPushMixedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rivCover,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rivCover = rivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushMixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushMixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_push_mixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushMixedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.riv_cover;
      ImageView rivCover = ViewBindings.findChildViewById(rootView, id);
      if (rivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout or a ClassCastException
      // follows.
      return new ItemPushMixedBinding((ConstraintLayout) rootView, rivCover, tvTitle);
    }
    // The resource name of the failed ID goes into the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
