/*
 * Binds the red packet details layout's views to typed final fields: a finish image, a
 * pull-to-refresh list, a toolbar and two title text views under a LinearLayout root. Both inflate
 * overloads end in bind, which also accepts a root inflated elsewhere. bind searches for five
 * children by id, and the first one it cannot find makes it throw a NullPointerException naming
 * that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public final class ActivityRedPacketDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final PullRefreshRecycleView pullRecyclerView;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The parameters follow the fields' order, which puts rootContainer fourth, after the two
   * children. Callers must keep that position even though it holds the root itself.
   */
  public ActivityRedPacketDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvFinish, @NonNull PullRefreshRecycleView pullRecyclerView,
      @NonNull LinearLayout rootContainer, @NonNull Toolbar toolBar,
      @NonNull TextView tvRightTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.imvFinish = imvFinish;
    this.pullRecyclerView = pullRecyclerView;
    this.rootContainer = rootContainer;
    this.toolBar = toolBar;
    this.tvRightTitle = tvRightTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind expects, and parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_red_packet_details, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A null lookup breaks here to the throw below and skips the return.
    missingId: {
      id = R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = R.id.pull_recyclerView;
      PullRefreshRecycleView pullRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pullRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after two lookups. So a root of the wrong class with imv_finish
      // missing reports the missing id, and ClassCastException comes only once both lookups pass.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. rootView and rootContainer end up as the same
      // object.
      return new ActivityRedPacketDetailsBinding((LinearLayout) rootView, imvFinish,
          pullRecyclerView, rootContainer, toolBar, tvRightTitle, tvToolbarTitle);
    }
    // id holds whichever id failed last. For example, if tool_bar is absent, the message names it,
    // and neither title view has been searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
