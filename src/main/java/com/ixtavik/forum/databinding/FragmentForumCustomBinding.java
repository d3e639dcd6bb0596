/*
 * Wraps the fragment_forum_custom layout in typed references to its tab bar, list and
 * swipe-refresh container, plus its LinearLayout root. Callers either call inflate, which builds
 * the view tree and hands it to bind, or call bind directly on a tree that is already inflated.
 * bind looks up each required id and throws instead of returning a partial object when one is
 * absent. All fields are final, so one instance stays tied to the single view tree it was bound
 * from.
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
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class FragmentForumCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView: bind casts the root once and passes it for both fields
   * rather than looking up a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final QFSwipeRefreshLayout swiperefreshlayout;

  public FragmentForumCustomBinding(@NonNull LinearLayout rootView, @NonNull MainTabBar mainTabBar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root,
      @NonNull QFSwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.mainTabBar = mainTabBar;
    this.recyclerView = recyclerView;
    this.root = root;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root's layout attributes;
    // attaching happens separately below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_forum_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumCustomBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found;
    // e.g. a layout lacking recyclerView leaves id equal to R.id.recyclerView for the message
    // below.
    missingId: {
      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.swiperefreshlayout;
      QFSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      return new FragmentForumCustomBinding((LinearLayout) rootView, mainTabBar, recyclerView,
          root, swiperefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
