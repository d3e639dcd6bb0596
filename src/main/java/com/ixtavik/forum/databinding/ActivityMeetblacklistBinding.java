/*
 * Binds the activity_meetblacklist layout: a LinearLayout root holding a back icon, a RecyclerView
 * and a SwipeRefreshLayout. inflate creates the layout and calls bind, which looks up each child
 * by id in the order back icon, list, refresh layout. A layout missing several of these reports
 * only the first. Fields are final and set once in the constructor.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityMeetblacklistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Found under id rv_meet_blacklist; ViewBindings.findChildViewById searches the root's
   * descendants, so it may sit inside the refresh layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public ActivityMeetblacklistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetblacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetblacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root rather than
    // the parent; attaching, if asked, follows.
    View root = inflater.inflate(R.layout.activity_meetblacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetblacklistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.iv_back_meet_blacklist;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rv_meet_blacklist;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked last; with both the list and this layout absent, the exception names
      // rv_meet_blacklist.
      id = R.id.sw_meet_blacklist;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityMeetblacklistBinding((LinearLayout) rootView, backIcon, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException with the full resource name, e.g. a name of the form
    // package:id/sw_meet_blacklist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
