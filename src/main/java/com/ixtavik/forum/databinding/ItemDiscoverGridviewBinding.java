/*
 * Binds the item_discover_gridview layout, a LinearLayout holding a TextView, a RecyclerView and
 * two plain divider views, to final fields. The inflate overloads create the tree and then
 * delegate to bind, which resolves each child by id. A missing child ends binding with an
 * exception that names its resource.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemDiscoverGridviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewTopDivider;

  @NonNull
  public final View viewTopDividerLine;

  public ItemDiscoverGridviewBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull RecyclerView recyclerView, @NonNull View viewTopDivider,
      @NonNull View viewTopDividerLine) {
    this.rootView = rootView;
    this.name = name;
    this.recyclerView = recyclerView;
    this.viewTopDivider = viewTopDivider;
    this.viewTopDividerLine = viewTopDividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached and added afterwards, so the View handed to bind is
    // the layout root and not parent; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_discover_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverGridviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run name, recyclerView, view_top_divider, view_top_divider_line, and the first one
    // that returns null is the one reported, because id was assigned just before it.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      id = R.id.view_top_divider_line;
      View viewTopDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDividerLine == null) {
        break missingId;
      }

      // Casting assumes the root of the given tree is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ItemDiscoverGridviewBinding((LinearLayout) rootView, name, recyclerView,
          viewTopDivider, viewTopDividerLine);
    }
    // Reached only through a break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
