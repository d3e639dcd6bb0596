/*
 * Wraps the fragment_forum_plate layout, exposing twenty typed child views (app bar, toolbar, tab
 * strip, pager, list, refresh layout, action icons and more) beside its LinearLayout root. inflate
 * creates the tree without attaching it, optionally adds it to the parent, and then delegates to
 * bind. bind resolves the children one by one and either returns a fully populated binding or
 * throws naming the first missing id. No other state is kept, and the public final fields are the
 * only way callers reach the views.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.AlphaMaskLayout;
import com.ixtavik.forum.wedgit.NoHScrollFixedViewPager;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.base.wedgit.doubleclick.DoubleTapRelativeLayout;

public final class FragmentForumPlateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaMaskLayout amlLayout;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Declared as a plain View, so any view class carrying divider_tab passes the lookup.
   */
  @NonNull
  public final View dividerTab;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout iconShare;

  @NonNull
  public final ImageView imvCollect;

  @NonNull
  public final ImageView imvFilter;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final FloatingActionButton ivPublish;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final RelativeLayout rlFinish;

  /**
   * The lookup for rl_toolbar casts to DoubleTapRelativeLayout, so a different class under that id
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final DoubleTapRelativeLayout rlToolbar;

  @NonNull
  public final CustomRecyclerView rvContent;

  @NonNull
  public final QFSwipeRefreshLayout srfRefresh;

  @NonNull
  public final PagerSlidingTabStrip tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvForumName;

  @NonNull
  public final NoHScrollFixedViewPager viewpager;

  /**
   * Argument order in bind must match this parameter order: four ImageViews and two non-root
   * LinearLayouts share types, so a swap would still compile but wire the wrong views.
   */
  public FragmentForumPlateBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaMaskLayout amlLayout, @NonNull AppBarLayout appBar, @NonNull View dividerTab,
      @NonNull FrameLayout flAd, @NonNull LinearLayout iconShare, @NonNull ImageView imvCollect,
      @NonNull ImageView imvFilter, @NonNull ImageView imvSearch, @NonNull ImageView ivForward,
      @NonNull FloatingActionButton ivPublish, @NonNull LinearLayout llContent,
      @NonNull MainTabBar mainTabBar, @NonNull RelativeLayout rlFinish,
      @NonNull DoubleTapRelativeLayout rlToolbar, @NonNull CustomRecyclerView rvContent,
      @NonNull QFSwipeRefreshLayout srfRefresh, @NonNull PagerSlidingTabStrip tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvForumName,
      @NonNull NoHScrollFixedViewPager viewpager) {
    this.rootView = rootView;
    this.amlLayout = amlLayout;
    this.appBar = appBar;
    this.dividerTab = dividerTab;
    this.flAd = flAd;
    this.iconShare = iconShare;
    this.imvCollect = imvCollect;
    this.imvFilter = imvFilter;
    this.imvSearch = imvSearch;
    this.ivForward = ivForward;
    this.ivPublish = ivPublish;
    this.llContent = llContent;
    this.mainTabBar = mainTabBar;
    this.rlFinish = rlFinish;
    this.rlToolbar = rlToolbar;
    this.rvContent = rvContent;
    this.srfRefresh = srfRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvForumName = tvForumName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated top view, the one to hand to whatever hosts this layout.
    return rootView;
  }

  @NonNull
  public static FragmentForumPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root here, while attaching is left to the addView
    // call below; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_forum_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumPlateBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // The lookups run in field order and stop at the first miss, so only that id is reported even
    // if later ones are absent too; e.g. with both fl_ad and toolbar missing, the message names
    // fl_ad. Each local's declared type drives the generic cast in findChildViewById, so a view of
    // the wrong class under a correct id fails with ClassCastException instead.
    missingId: {
      id = R.id.aml_layout;
      AlphaMaskLayout amlLayout = ViewBindings.findChildViewById(rootView, id);
      if (amlLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.divider_tab;
      View dividerTab = ViewBindings.findChildViewById(rootView, id);
      if (dividerTab == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.icon_share;
      LinearLayout iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.imv_collect;
      ImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = R.id.imv_filter;
      ImageView imvFilter = ViewBindings.findChildViewById(rootView, id);
      if (imvFilter == null) {
        break missingId;
      }

      id = R.id.imv_search;
      ImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      FloatingActionButton ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      DoubleTapRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      CustomRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      QFSwipeRefreshLayout srfRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srfRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      PagerSlidingTabStrip tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_forum_name;
      TextView tvForumName = ViewBindings.findChildViewById(rootView, id);
      if (tvForumName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoHScrollFixedViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after all twenty children resolve; a layout whose top view is not a
      // LinearLayout fails here with ClassCastException.
      return new FragmentForumPlateBinding((LinearLayout) rootView, amlLayout, appBar, dividerTab,
          flAd, iconShare, imvCollect, imvFilter, imvSearch, ivForward, ivPublish, llContent,
          mainTabBar, rlFinish, rlToolbar, rvContent, srfRefresh, tabLayout, toolbar, tvForumName,
          viewpager);
    }
    // Reached only through a break, so id still holds the failing lookup; getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
