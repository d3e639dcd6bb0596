/*
 * Binds the views of the screen for picking a user to mention: an indexable list inside a
 * swipe-refresh layout, a toolbar, a name label and a finish image. inflate builds the tree from
 * R.layout.activity_pick_at_user and calls bind. bind finds five children by id in a fixed order
 * and reuses the root as one more field. The first missing child raises an exception naming its
 * id. No state is held beyond these final references.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.IndexableListView;

public final class ActivityPickAtUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final IndexableListView listView;

  /**
   * Filled in bind by casting the root, so llPerson and rootView point to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvName;

  public ActivityPickAtUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvFinish, @NonNull IndexableListView listView,
      @NonNull LinearLayout llPerson, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvFinish = imvFinish;
    this.listView = listView;
    this.llPerson = llPerson;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. When attachToParent is true,
    // the branch below adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pick_at_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickAtUserBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so the exception names the first view that
    // returned null. For example, if imv_finish, listView and swipeRefreshLayout are found but
    // tool_bar is not, the message names tool_bar.
    missingId: {
      id = R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = R.id.listView;
      IndexableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root and throws ClassCastException otherwise. It runs
      // only after imv_finish and listView have been found.
      LinearLayout llPerson = (LinearLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityPickAtUserBinding((LinearLayout) rootView, imvFinish, listView, llPerson,
          swipeRefreshLayout, toolBar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
