/*
 * Wraps the item_country_top layout, a LinearLayout root containing an ImageView and a nested
 * LinearLayout, and exposes them as final fields. The inflate overloads create the view tree and
 * delegate to bind. bind resolves each child id in turn and either returns a filled binding or
 * throws when one is absent.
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

public final class ItemCountryTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final LinearLayout rlSearchbar;

  public ItemCountryTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconSearch,
      @NonNull LinearLayout rlSearchbar) {
    this.rootView = rootView;
    this.iconSearch = iconSearch;
    this.rlSearchbar = rlSearchbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_top, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in this fixed order, so if both are absent the message reports
    // icon_search.
    missingId: {
      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.rl_searchbar;
      LinearLayout rlSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemCountryTopBinding((LinearLayout) rootView, iconSearch, rlSearchbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
