/*
 * Gives typed handles on the activity_black_list layout: a RelativeLayout back button, a
 * RecyclerView, a SwipeRefreshLayout and a Toolbar under a LinearLayout root. inflate builds the
 * tree and passes the root to bind. bind casts the root, checks four ids in order, and either
 * returns an instance or throws, naming the first missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; both come from one cast in bind.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final Toolbar toolbar;

  public ActivityBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull RelativeLayout btnBack,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swiperefreshlayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated root, not parent, is returned; parent still shapes the
    // root's layout params, and a null parent with attachToParent true fails on addView below.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a LinearLayout throws
      // ClassCastException before any id check.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      // Typed as SwipeRefreshLayout; a view with this id of another class throws
      // ClassCastException rather than breaking out.
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBlackListBinding((LinearLayout) rootView, rootContainer, btnBack,
          recyclerView, swiperefreshlayout, toolbar);
    }
    // id is the first missing one: if btn_back and toolbar are both absent, the message ends in
    // id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
