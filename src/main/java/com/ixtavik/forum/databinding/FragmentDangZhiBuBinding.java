/*
 * Gives typed access to the views of the fragment_dang_zhi_bu layout, whose root is a FrameLayout.
 * Callers get an instance from inflate, which inflates the layout and calls bind, or by calling
 * bind on an existing tree. bind resolves thirteen child ids in a fixed order and stops at the
 * first missing one with a NullPointerException naming it, so a binding is never returned with an
 * absent view. Every field is final and is assigned once in the constructor.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class FragmentDangZhiBuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Filled from the id heard_recycleview, whose spelling differs from the field name, so search
   * the layout by that id when tracing this view.
   */
  @NonNull
  public final CustomRecyclerView headerRecyclerView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final NestedScrollView emptyScrollView;

  @NonNull
  public final QFSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout tabBarLayout;

  @NonNull
  public final PagerSlidingTabStrip tabStrip;

  @NonNull
  public final LinearLayout topBarLayout;

  /**
   * Typed as plain View, so bind accepts a view of any class under view_bar; only View methods are
   * reachable here without a cast.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns the fourteen views without checks; the argument order follows bind's call rather than
   * the field order, so match arguments by name and type.
   */
  public FragmentDangZhiBuBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CustomRecyclerView headerRecyclerView, @NonNull ImageView emptyImage,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout topBarLayout,
      @NonNull MainTabBar mainTabBar, @NonNull NestedScrollView emptyScrollView,
      @NonNull RelativeLayout backLayout, @NonNull RelativeLayout tabBarLayout,
      @NonNull QFSwipeRefreshLayout refreshLayout, @NonNull PagerSlidingTabStrip tabStrip,
      @NonNull View barView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerRecyclerView = headerRecyclerView;
    this.emptyImage = emptyImage;
    this.contentLayout = contentLayout;
    this.topBarLayout = topBarLayout;
    this.mainTabBar = mainTabBar;
    this.emptyScrollView = emptyScrollView;
    this.backLayout = backLayout;
    this.tabBarLayout = tabBarLayout;
    this.refreshLayout = refreshLayout;
    this.tabStrip = tabStrip;
    this.barView = barView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDangZhiBuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; the parent only supplies LayoutParams, and the
   * root is added manually when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentDangZhiBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dang_zhi_bu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so the block exits with the failing one. If appBar
   * through ll_topbar are found but mainTabBar is not, id equals R.id.mainTabBar and nest_empty
   * through viewpager are never looked up. A single error can therefore hide other missing views
   * further down the list.
   */
  @NonNull
  public static FragmentDangZhiBuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.heard_recycleview;
      CustomRecyclerView headerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (headerRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_kong;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_topbar;
      LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.nest_empty;
      NestedScrollView emptyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (emptyScrollView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rl_tab_bar;
      RelativeLayout tabBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabBarLayout == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      QFSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      PagerSlidingTabStrip tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after all thirteen lookups; a root of a different class
      // throws ClassCastException here.
      return new FragmentDangZhiBuBinding((FrameLayout) rootView, appBar, headerRecyclerView,
          emptyImage, contentLayout, topBarLayout, mainTabBar, emptyScrollView, backLayout,
          tabBarLayout, refreshLayout, tabStrip, barView, viewPager);
    }
    // Converts the failing id to its resource name so the exception message identifies the view by
    // name instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
