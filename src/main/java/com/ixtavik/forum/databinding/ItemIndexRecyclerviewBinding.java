/*
 * Binds the item_index_recyclerview layout: a RelativeLayout root holding a RecyclerView, a
 * SideBar and a text view. bind resolves index_recyclerView, sideBar and tv_index_dialog in that
 * order and builds the binding only when all three exist. inflate simply inflates the layout and
 * delegates to bind. The class only stores the references and connects none of the views to each
 * other.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.SideBar;

public final class ItemIndexRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView indexRecyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvIndexDialog;

  public ItemIndexRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView indexRecyclerView, @NonNull SideBar sideBar,
      @NonNull TextView tvIndexDialog) {
    this.rootView = rootView;
    this.indexRecyclerView = indexRecyclerView;
    this.sideBar = sideBar;
    this.tvIndexDialog = tvIndexDialog;
  }

  /**
   * Returns a RelativeLayout rather than a plain View, matching the cast in bind, so callers can
   * use its layout type directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index_recyclerview, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent is not
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexRecyclerviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookup order decides which id is reported when more than one child is missing.
    // index_recyclerView is checked first.
    missingId: {
      id = R.id.index_recyclerView;
      RecyclerView indexRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (indexRecyclerView == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_index_dialog;
      TextView tvIndexDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexDialog == null) {
        break missingId;
      }

      return new ItemIndexRecyclerviewBinding((RelativeLayout) rootView, indexRecyclerView, sideBar,
          tvIndexDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
