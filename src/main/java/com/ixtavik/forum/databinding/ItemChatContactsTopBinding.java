/*
 * Holds the search views and a nested RecyclerView that sit inside the LinearLayout root of the
 * item_chat_contacts_top layout. inflate creates the view tree and hands it to bind. bind checks
 * four ids in order and throws for the first one it cannot find. bind only locates the
 * RecyclerView and sets neither an adapter nor a layout manager on it.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemChatContactsTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Found under the id recyclerView. The lookup requires that view to be a RecyclerView; a view of
   * another class with that id causes a ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchParent;

  @NonNull
  public final RelativeLayout searchBar;

  public ItemChatContactsTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchIcon, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout searchParent, @NonNull RelativeLayout searchBar) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.recyclerView = recyclerView;
    this.searchParent = searchParent;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatContactsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatContactsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to the parent through addView below, so the
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_chat_contacts_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatContactsTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order decides which id is reported. For example, with both rl_search_parent and
    // rl_searchbar absent, the message names rl_search_parent.
    missingId: {
      id = R.id.icon_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_search_parent;
      RelativeLayout searchParent = ViewBindings.findChildViewById(rootView, id);
      if (searchParent == null) {
        break missingId;
      }

      id = R.id.rl_searchbar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // This point is reached only when all four lookups succeeded. The root is then cast to
      // LinearLayout.
      return new ItemChatContactsTopBinding((LinearLayout) rootView, searchIcon, recyclerView,
          searchParent, searchBar);
    }
    // id holds the number of the failed lookup, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
