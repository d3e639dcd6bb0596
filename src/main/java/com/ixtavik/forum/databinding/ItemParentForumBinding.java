/*
 * Wraps the item_parent_forum layout so callers reach its title text and color view through typed
 * fields. Both inflate overloads inflate the layout and pass the root to bind, which either builds
 * the binding or throws naming the first missing child id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemParentForumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewColor;

  public ItemParentForumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView title, @NonNull View viewColor) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root, not the parent, while a non-null
    // parent still supplies layout params. Attaching happens below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_parent_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentForumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // even if both children exist.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_parent_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      return new ItemParentForumBinding((RelativeLayout) rootView, container, title, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
