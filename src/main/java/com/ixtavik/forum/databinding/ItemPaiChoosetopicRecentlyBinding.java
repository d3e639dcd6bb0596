/*
 * Binds the recent-topic item layout in the same way as the hot-topic binding, but with its own
 * layout and ids. inflate builds the RelativeLayout tree, may attach it, and calls bind. bind
 * resolves the description, name and icon children by id. A missing child raises a
 * NullPointerException with that id's resource name.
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

public final class ItemPaiChoosetopicRecentlyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView icon;

  /**
   * Set from the root itself in bind, so it is the same object as rootView and not a child view.
   */
  @NonNull
  public final RelativeLayout container;

  public ItemPaiChoosetopicRecentlyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull TextView name, @NonNull ImageView icon,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.description = description;
    this.name = name;
    this.icon = icon;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiChoosetopicRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiChoosetopicRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; if attachToParent is true, addView below needs a
    // non-null parent, and bind runs after that add.
    View root = inflater.inflate(R.layout.item_pai_choosetopic_recently, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiChoosetopicRecentlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is not found.
    int id;
    missingId: {
      // The ids use the choose_topic_recent prefix, not the hot variant, so each binding only
      // works with its own layout; lookups go description, name, icon.
      id = R.id.choose_topic_recent_tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.choose_topic_recent_tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.iv_choose_topic_recent;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Needs no lookup and so cannot be reported missing; the cast throws a ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemPaiChoosetopicRecentlyBinding((RelativeLayout) rootView, description, name,
          icon, container);
    }
    // id holds the id whose lookup returned null, because each step assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
