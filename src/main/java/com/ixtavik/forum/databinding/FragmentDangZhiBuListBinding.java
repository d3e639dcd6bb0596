/*
 * Binds the views of the fragment_dang_zhi_bu_list layout to typed final fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each required child by ID and throws if one is absent; it can also be called
 * directly on a tree inflated elsewhere. Each instance stays tied to the one tree given to its
 * constructor. The LinearLayout root is exposed twice, as rootView and as containerLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public final class FragmentDangZhiBuListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editContactsName;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final PullRefreshRecycleView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlRealSearch;

  @NonNull
  public final RelativeLayout rlSearchBar;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Stores the views exactly as given, with no checks; only the path through bind makes sure each
   * one was actually found in the tree.
   */
  public FragmentDangZhiBuListBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText editContactsName, @NonNull ImageView iconSearch,
      @NonNull MainTabBar mainTabBar, @NonNull PullRefreshRecycleView recyclerView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlRealSearch,
      @NonNull RelativeLayout rlSearchBar, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editContactsName = editContactsName;
    this.iconSearch = iconSearch;
    this.mainTabBar = mainTabBar;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlRealSearch = rlRealSearch;
    this.rlSearchBar = rlSearchBar;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as containerLayout, since bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static FragmentDangZhiBuListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDangZhiBuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the root itself; a parent only
    // supplies layout parameters here, and attaching happens through addView below so both cases
    // reach the same bind call.
    View root = inflater.inflate(R.layout.fragment_dang_zhi_bu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDangZhiBuListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, with id still holding
    // the ID being searched for; because the lookups run in this order, only the first missing
    // view is reported.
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

      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      PullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_real_search;
      RelativeLayout rlRealSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlRealSearch == null) {
        break missingId;
      }

      id = R.id.rl_search_bar;
      RelativeLayout rlSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBar == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is the container, so a root that is not a
      // LinearLayout fails this cast with ClassCastException instead of the missing-view error.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new FragmentDangZhiBuListBinding((LinearLayout) rootView, cancel, editContactsName,
          iconSearch, mainTabBar, recyclerView, rlBack, rlRealSearch, rlSearchBar, containerLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name of
    // the form package:id/entry, e.g. a missing cancel view ends the message with id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
