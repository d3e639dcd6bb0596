/*
 * Binds the activity_message_at layout to typed fields under a LinearLayout root: a list, a
 * refresh layout, a toolbar, a finish area and a clear label. The inflate overloads build the
 * layout detached and hand its root to bind. bind resolves the five child ids in a fixed order and
 * throws on the first absent one with its resource name. The root is exposed both as rootView and
 * as container.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityMessageAtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same instance as rootView; no id lookup stands behind it, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The id rl_finish is typed RelativeLayout here, while the comment screen's binding types it as
   * LinearLayout, so each layout fixes its own view class.
   */
  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView clearText;

  public ActivityMessageAtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout finishLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView clearText) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.finishLayout = finishLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.clearText = clearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so inflate fails the same way as bind when an id is absent.
    return bind(root);
  }

  @NonNull
  public static ActivityMessageAtBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // child lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The id is tool_bar here, not toolbar as in the comment and like screens.
      id = R.id.tool_bar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      return new ActivityMessageAtBinding((LinearLayout) rootView, container, recyclerView,
          finishLayout, refreshLayout, toolbar, clearText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
