/*
 * Binds the item_forumlist_top_recyclerview layout, a LinearLayout root with one RecyclerView
 * child whose id is recyclerView. bind returns a binding when that child is found and otherwise
 * throws a NullPointerException naming the id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemForumlistTopRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemForumlistTopRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumlistTopRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumlistTopRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent requires a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_forumlist_top_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumlistTopRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemForumlistTopRecyclerviewBinding((LinearLayout) rootView, recyclerView);
    }
    // With only one lookup in the block, the only id that can reach this line is recyclerView's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
