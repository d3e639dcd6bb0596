/*
 * Keeps direct references to every view of the channel tab strip, so callers never repeat ID
 * lookups. Both inflate overloads build the layout tree without attaching it, add it to the parent
 * only when asked, and pass the root to bind. bind looks up each required child by ID in a fixed
 * order. The first lookup that finds nothing leaves the labelled block and throws a
 * NullPointerException naming that resource. A returned binding therefore has every field set.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

/**
 * Builds the root view tree of layout @layout/layout_channel_tabs.
 */
public final class LayoutChannelTabsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPop;

  @NonNull
  public final ImageView ivPopFashion;

  @NonNull
  public final ImageView ivPopFresh;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlCrossButton;

  @NonNull
  public final FrameLayout rlTabRight;

  @NonNull
  public final QFSlidingTabLayout tabLayout;

  public LayoutChannelTabsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPop,
      @NonNull ImageView ivPopFashion, @NonNull ImageView ivPopFresh,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rlCrossButton,
      @NonNull FrameLayout rlTabRight, @NonNull QFSlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.ivPop = ivPop;
    this.ivPopFashion = ivPopFashion;
    this.ivPopFresh = ivPopFresh;
    this.rootLayout = rootLayout;
    this.rlCrossButton = rlCrossButton;
    this.rlTabRight = rlTabRight;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, and the method adds the
    // view itself afterwards. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.layout_channel_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelTabsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves exactly the ID that
    // failed for the message below.
    missingId: {
      id = R.id.iv_pop;
      ImageView ivPop = ViewBindings.findChildViewById(rootView, id);
      if (ivPop == null) {
        break missingId;
      }

      id = R.id.iv_pop_fashion;
      ImageView ivPopFashion = ViewBindings.findChildViewById(rootView, id);
      if (ivPopFashion == null) {
        break missingId;
      }

      id = R.id.iv_pop_fresh;
      ImageView ivPopFresh = ViewBindings.findChildViewById(rootView, id);
      if (ivPopFresh == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a child, so rootLayout and rootView are the same
      // RelativeLayout. A root of another type throws ClassCastException here rather than taking
      // the missing-ID path.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_cross_button;
      RelativeLayout rlCrossButton = ViewBindings.findChildViewById(rootView, id);
      if (rlCrossButton == null) {
        break missingId;
      }

      id = R.id.rl_tab_right;
      FrameLayout rlTabRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTabRight == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      QFSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new LayoutChannelTabsBinding((RelativeLayout) rootView, ivPop, ivPopFashion,
          ivPopFresh, rootLayout, rlCrossButton, rlTabRight, tabLayout);
    }
    // Reached only by a break. If iv_pop_fresh is absent, for example, id still equals
    // R.id.iv_pop_fresh, and getResourceName turns it into its full package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
