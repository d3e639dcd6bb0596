/*
 * Binds the item_contacts_top layout, a LinearLayout root with a search icon and a search bar
 * container. inflate builds the tree, and bind looks up icon_search, then rl_searchbar. The first
 * one missing makes bind throw a NullPointerException naming its id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemContactsTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconSearch;

  /**
   * Found under the id rl_searchbar, which differs from the field name. The view must be a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout searchBar;

  public ItemContactsTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconSearch,
      @NonNull LinearLayout searchBar) {
    this.rootView = rootView;
    this.iconSearch = iconSearch;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is appended to parent as its last child, so parent must
   * then be non-null.
   */
  @NonNull
  public static ItemContactsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contacts_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      // Reached only when icon_search was found, so a layout missing both views reports
      // icon_search.
      id = R.id.rl_searchbar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so another root type throws ClassCastException.
      return new ItemContactsTopBinding((LinearLayout) rootView, iconSearch, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
