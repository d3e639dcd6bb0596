/*
 * Binds the hot-topic item layout. inflate creates the RelativeLayout tree and hands it to bind.
 * bind finds the description text, the name text and the icon by id and returns them in a binding
 * with final fields. If any of the three is missing, bind throws a NullPointerException that names
 * its id.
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

public final class ItemPaiChoosetopicHotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView icon;

  /**
   * container is not a separate child: bind fills it with the root view, so container and rootView
   * always refer to the same object.
   */
  @NonNull
  public final RelativeLayout container;

  public ItemPaiChoosetopicHotBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPaiChoosetopicHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiChoosetopicHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the view is added below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pai_choosetopic_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiChoosetopicHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is not found.
    int id;
    missingId: {
      // These ids use the choose_topic_hot prefix and are checked as description, name, icon, so
      // the first absent one in that order is reported.
      id = R.id.choose_topic_hot_tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.choose_topic_hot_tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.iv_choose_topic_hot;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup is needed for container, so it has no missing-id case; the cast throws a
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemPaiChoosetopicHotBinding((RelativeLayout) rootView, description, name, icon,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
