/*
 * Binds the fragment_all_forum layout: two RecyclerViews, a FloatingActionButton, a MainTabBar and
 * a divider View under a LinearLayout root. The inflate overloads create the tree and pass its
 * root to bind, which looks up the five children in a fixed order. The first one absent stops the
 * search and becomes the id named in the thrown NullPointerException. A binding returned by bind
 * therefore has every field set.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class FragmentAllForumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView childForumRecyclerview;

  @NonNull
  public final FloatingActionButton ivPublish;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final RecyclerView parentFourmRecyclerview;

  @NonNull
  public final View vDivider;

  public FragmentAllForumBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childForumRecyclerview, @NonNull FloatingActionButton ivPublish,
      @NonNull MainTabBar mainTabBar, @NonNull RecyclerView parentFourmRecyclerview,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.childForumRecyclerview = childForumRecyclerview;
    this.ivPublish = ivPublish;
    this.mainTabBar = mainTabBar;
    this.parentFourmRecyclerview = parentFourmRecyclerview;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllForumBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from any container and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take parent's layout params while still
    // returning the root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_all_forum, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllForumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.child_forum_recyclerview;
      RecyclerView childForumRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (childForumRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      // The found view is cast to FloatingActionButton on assignment, so a different view class
      // under iv_publish throws ClassCastException rather than reaching the missing-id path.
      FloatingActionButton ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.parent_fourm_recyclerview;
      RecyclerView parentFourmRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (parentFourmRecyclerview == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Typed only as View, so any view class with this id is accepted.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new FragmentAllForumBinding((LinearLayout) rootView, childForumRecyclerview, ivPublish,
          mainTabBar, parentFourmRecyclerview, vDivider);
    }
    // For example, if the two RecyclerViews and the tab bar are found but
    // parent_fourm_recyclerview is not, id still holds R.id.parent_fourm_recyclerview and
    // v_divider is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
