/*
 * Binds the activity_debuginfo_detail layout to typed references for its root LinearLayout and
 * four required descendants. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by resource ID and calls the constructor only after all of them are
 * found, so a binding it returns holds no null views. If the layout lacks any expected ID, bind
 * throws instead of returning a partial binding. The fields are final, so a binding stays tied to
 * the one tree it was created from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityDebuginfoDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the given views as they are, without checking them; bind is the path that confirms each
   * view exists before calling this.
   */
  public ActivityDebuginfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout finishLayout, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.finishLayout = finishLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebuginfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebuginfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here, and attaching is done
    // separately below. Setting attachToParent to true therefore needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_debuginfo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebuginfoDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the bind with an error.
    int id;
    missingId: {
      id = R.id.rl_finish_debuginfo_detail;
      // findChildViewById searches the root's descendants, not the root itself. A view of another
      // type under this ID fails the cast at this assignment rather than returning null.
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.rv_debuginfo_detail;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar_debuginfo_detail;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_debuginfo_detail;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout; any other root type
      // throws ClassCastException here, after all the lookups have passed.
      return new ActivityDebuginfoDetailBinding((LinearLayout) rootView, finishLayout, recyclerView,
          toolbar, titleView);
    }
    // id still holds the last ID tried, so the message names the first missing view in lookup
    // order. For example, if both rl_finish_debuginfo_detail and tv_title_debuginfo_detail are
    // absent, only rl_finish_debuginfo_detail is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
