/*
 * Binds the item_group_detail_top layout, keeping its LinearLayout root and its one child
 * rlSearchBar, itself a LinearLayout. The inflate overloads load the layout and route it to bind,
 * which looks up the child and either builds the binding or throws when the child is absent.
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

public final class ItemGroupDetailTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlSearchBar;

  public ItemGroupDetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlSearchBar) {
    this.rootView = rootView;
    this.rlSearchBar = rlSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps parent layout params without attaching; attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_group_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDetailTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      // id is set before the lookup so that, on failure, it still holds the id of the view that
      // was not found.
      id = R.id.rl_search_bar;
      LinearLayout rlSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type; another root type throws
      // ClassCastException.
      return new ItemGroupDetailTopBinding((LinearLayout) rootView, rlSearchBar);
    }
    // For example, without rl_search_bar, id is R.id.rl_search_bar and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
