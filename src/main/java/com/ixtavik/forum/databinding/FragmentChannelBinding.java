/*
 * Binds the fragment_channel layout: a LinearLayout root holding nine looked-up children. These
 * are a ScrollListenCoordinatorLayout, an AppBarLayout, a TitleBar, a MainTabBar, a
 * QFSwipeRefreshLayout, a CustomRecyclerView, a NoHScrollFixedViewPager, a plain divider View and
 * an inner LinearLayout. inflate creates the tree and passes its root to bind, which looks each
 * child up by id in a fixed order. Nothing is checked about how these views nest; bind only
 * requires each id to exist somewhere below the root with the declared class.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.NoHScrollFixedViewPager;
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.qfui.titlebar.TitleBar;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.base.wedgit.coodinator.ScrollListenCoordinatorLayout;

public final class FragmentChannelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollListenCoordinatorLayout coordinatorlayout;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final AppBarLayout parentAppbar;

  @NonNull
  public final CustomRecyclerView rvContent;

  @NonNull
  public final QFSwipeRefreshLayout srfRefresh;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final NoHScrollFixedViewPager vpChannel;

  /**
   * Keeps the references only; the root and the nine children come either from bind or from a
   * caller that already holds them.
   */
  public FragmentChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollListenCoordinatorLayout coordinatorlayout, @NonNull View dividerTitle,
      @NonNull LinearLayout llContent, @NonNull MainTabBar mainTabBar,
      @NonNull AppBarLayout parentAppbar, @NonNull CustomRecyclerView rvContent,
      @NonNull QFSwipeRefreshLayout srfRefresh, @NonNull TitleBar titlebar,
      @NonNull NoHScrollFixedViewPager vpChannel) {
    this.rootView = rootView;
    this.coordinatorlayout = coordinatorlayout;
    this.dividerTitle = dividerTitle;
    this.llContent = llContent;
    this.mainTabBar = mainTabBar;
    this.parentAppbar = parentAppbar;
    this.rvContent = rvContent;
    this.srfRefresh = srfRefresh;
    this.titlebar = titlebar;
    this.vpChannel = vpChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, and parent, if any, only supplies layout
    // params for it.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.coordinatorlayout;
      // Lookups search the descendants of rootView, not rootView itself, and return null when
      // rootView is not a ViewGroup, so every field below comes from inside the root.
      ScrollListenCoordinatorLayout coordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorlayout == null) {
        break missingId;
      }

      id = R.id.divider_title;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // llContent is a child found by id, so it is never the root LinearLayout held in rootView.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.parent_appbar;
      AppBarLayout parentAppbar = ViewBindings.findChildViewById(rootView, id);
      if (parentAppbar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // Assignment casts to CustomRecyclerView, so a plain RecyclerView under rv_content throws
      // ClassCastException, not the missing-id exception.
      CustomRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      QFSwipeRefreshLayout srfRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srfRefresh == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.vp_channel;
      NoHScrollFixedViewPager vpChannel = ViewBindings.findChildViewById(rootView, id);
      if (vpChannel == null) {
        break missingId;
      }

      return new FragmentChannelBinding((LinearLayout) rootView, coordinatorlayout, dividerTitle,
          llContent, mainTabBar, parentAppbar, rvContent, srfRefresh, titlebar, vpChannel);
    }
    // For example, if the first five views are found but rv_content is not, id is R.id.rv_content,
    // and srf_refresh, titlebar and vp_channel are never searched. The message then names
    // rv_content's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
