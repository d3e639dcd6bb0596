/*
 * Collects the views of the personal collection screen into final, typed fields: a swipe-refresh
 * container, a swipe-menu list, a title and two clickable layouts. inflate creates the tree from
 * R.layout.activity_personal_collection and calls bind. bind searches the root's descendants by id
 * in a fixed order and casts the root itself for one field. The first failed lookup ends the
 * search with an exception that names the view.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityPersonalCollectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout collRl;

  @NonNull
  public final SwipeRefreshLayout collSwiperefreshlayout;

  @NonNull
  public final TextView collTitle;

  /**
   * Not a separate child: bind stores the root here, so llPerson and rootView are one object.
   */
  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final SwipeMenuRecyclerView listView;

  @NonNull
  public final RelativeLayout rlFinish;

  /**
   * The parameters put listView before llPerson, unlike the field order above; bind passes its
   * arguments in this parameter order, so changing either list means changing the other.
   */
  public ActivityPersonalCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout collRl, @NonNull SwipeRefreshLayout collSwiperefreshlayout,
      @NonNull TextView collTitle, @NonNull SwipeMenuRecyclerView listView,
      @NonNull LinearLayout llPerson, @NonNull RelativeLayout rlFinish) {
    this.rootView = rootView;
    this.collRl = collRl;
    this.collSwiperefreshlayout = collSwiperefreshlayout;
    this.collTitle = collTitle;
    this.listView = listView;
    this.llPerson = llPerson;
    this.rlFinish = rlFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching it lets parent supply the layout params; the view
    // is attached only through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, and any null result breaks out of the block with that
    // id kept; if coll_rl and coll_swiperefreshlayout are found but coll_title is not, the message
    // names coll_title.
    missingId: {
      id = R.id.coll_rl;
      RelativeLayout collRl = ViewBindings.findChildViewById(rootView, id);
      if (collRl == null) {
        break missingId;
      }

      id = R.id.coll_swiperefreshlayout;
      SwipeRefreshLayout collSwiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (collSwiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.coll_title;
      TextView collTitle = ViewBindings.findChildViewById(rootView, id);
      if (collTitle == null) {
        break missingId;
      }

      id = R.id.listView;
      SwipeMenuRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. It runs only
      // after the four lookups above have succeeded, so a missing view among them is reported
      // first.
      LinearLayout llPerson = (LinearLayout) rootView;

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      return new ActivityPersonalCollectionBinding((LinearLayout) rootView, collRl,
          collSwiperefreshlayout, collTitle, listView, llPerson, rlFinish);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is added
    // to the fixed message so the failure names a view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
