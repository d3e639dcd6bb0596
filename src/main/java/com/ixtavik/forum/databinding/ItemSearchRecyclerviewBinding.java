/*
 * Binds item_search_recyclerview: a LinearLayout root with an EditText, a MaxWidthRecyclerView and
 * a standard RecyclerView. Both inflate overloads end in bind. bind finds the three children by id
 * in order and constructs the binding only if every one is present; otherwise it throws with the
 * first missing id's name.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.MaxWidthRecyclerView;

public final class ItemSearchRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearchItem;

  /**
   * Typed as MaxWidthRecyclerView, so the view under recyclerView_avatar must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MaxWidthRecyclerView recyclerViewAvatar;

  /**
   * A plain RecyclerView field; any RecyclerView subclass with this id also fits.
   */
  @NonNull
  public final RecyclerView recyclerViewSearchChat;

  public ItemSearchRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchItem, @NonNull MaxWidthRecyclerView recyclerViewAvatar,
      @NonNull RecyclerView recyclerViewSearchChat) {
    this.rootView = rootView;
    this.etSearchItem = etSearchItem;
    this.recyclerViewAvatar = recyclerViewAvatar;
    this.recyclerViewSearchChat = recyclerViewSearchChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecyclerviewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception after the block names the first absent
    // view; for example, a missing et_search_item stops the search before either list is looked
    // up.
    int id;
    missingId: {
      id = R.id.et_search_item;
      EditText etSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (etSearchItem == null) {
        break missingId;
      }

      id = R.id.recyclerView_avatar;
      MaxWidthRecyclerView recyclerViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerView_search_chat;
      RecyclerView recyclerViewSearchChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchChat == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException here.
      return new ItemSearchRecyclerviewBinding((LinearLayout) rootView, etSearchItem,
          recyclerViewAvatar, recyclerViewSearchChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
