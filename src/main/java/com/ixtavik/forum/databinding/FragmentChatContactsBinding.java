/*
 * Gives typed access to the views of the fragment_chat_contacts layout: its search controls, two
 * lists and a swipe-refresh container. inflate builds the view tree and passes its root to bind.
 * bind looks up nine children by ID in a fixed order, reuses the root itself as llContacts, and
 * returns an instance only when every lookup succeeds. Otherwise it throws an exception naming the
 * first missing ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.IndexableRecyclerView;

public final class FragmentChatContactsBinding implements ViewBinding {
  /**
   * Same object as llContacts, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editContactsName;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final IndexableRecyclerView listview;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llSearchContacts;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Declared as LinearLayout, unlike rlSearch. The view with ID rl_searchbar must therefore be a
   * LinearLayout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSearchbar;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  /**
   * Stores the references without checking them. When built by bind, rootView and llContacts are
   * one view.
   */
  public FragmentChatContactsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText editContactsName, @NonNull ImageView iconSearch,
      @NonNull IndexableRecyclerView listview, @NonNull LinearLayout llContacts,
      @NonNull LinearLayout llSearchContacts, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSearch, @NonNull LinearLayout rlSearchbar,
      @NonNull SwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editContactsName = editContactsName;
    this.iconSearch = iconSearch;
    this.listview = listview;
    this.llContacts = llContacts;
    this.llSearchContacts = llSearchContacts;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.rlSearchbar = rlSearchbar;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the inflated root is returned. When
    // attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_chat_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatContactsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the exception can name the first child that failed.
    int id;
    // Each null result breaks out of this block past the return, so lookups stop at the first
    // miss.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_contacts_name;
      EditText editContactsName = ViewBindings.findChildViewById(rootView, id);
      if (editContactsName == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.listview;
      IndexableRecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The root view itself is also exposed as llContacts.
      LinearLayout llContacts = (LinearLayout) rootView;

      // llContacts was taken from the root by a cast just above. No ID is checked for it, so it
      // can never be the view reported as missing.
      id = R.id.ll_search_contacts;
      LinearLayout llSearchContacts = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContacts == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_searchbar;
      LinearLayout rlSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchbar == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as llContacts, so one LinearLayout fills
      // both fields.
      return new FragmentChatContactsBinding(llContacts, cancel, editContactsName,
          iconSearch, listview, llContacts, llSearchContacts, recyclerView, rlSearch, rlSearchbar,
          swiperefreshlayout);
    }
    // For example, if swiperefreshlayout is absent, the eight earlier lookups pass and the break
    // leaves id at the swiperefreshlayout ID. getResourceName then turns that ID into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
