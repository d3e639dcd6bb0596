/*
 * Turns the activity_my_private_msg layout into a holder with a finish area and a RecyclerView
 * inside a SwipeRefreshLayout. The inflate overloads inflate the layout and hand the root to bind.
 * bind casts the root and then resolves three child IDs. The container field is the same
 * LinearLayout as rootView. A missing child stops binding with a NullPointerException that names
 * the first missing ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityMyPrivateMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFinish;

  /**
   * Looked up with the all-lowercase ID R.id.swiperefreshlayout. A layout that uses the camel-case
   * ID swipeRefreshLayout would fail this lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityMyPrivateMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlFinish, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.rlFinish = rlFinish;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPrivateMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPrivateMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated layout root as the return value; attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.activity_my_private_msg, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPrivateMsgBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of the wrong type throws ClassCastException
      // before any ID is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityMyPrivateMsgBinding((LinearLayout) rootView, container, recyclerView,
          rlFinish, swipeRefreshLayout);
    }
    // Example: if recyclerView is present but rl_finish and swiperefreshlayout are not, id holds
    // R.id.rl_finish when the break happens, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
