/*
 * Binds the fragment_sent_gift layout, whose root is itself a SwipeRefreshLayout holding two
 * RecyclerViews, rv_content and rv_gift. bind finds both children by id in that order and throws
 * on the first one that is missing. Because the root doubles as swipeRefresh, rootView and
 * swipeRefresh end up as the same object, and only the two lists are found by lookup.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class FragmentSentGiftBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvGift;

  /**
   * The same instance as rootView, exposed under its own name; it is not a separate child view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentSentGiftBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvGift,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvGift = rvGift;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sent_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_content;
      // If both lists are absent, rv_content is checked first and is the one named in the
      // exception.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast directly. This throws ClassCastException if the
      // root is not a SwipeRefreshLayout, and it cannot trigger the missing-id branch.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentSentGiftBinding((SwipeRefreshLayout) rootView, rvContent, rvGift,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
