/*
 * Wraps the views of the fragment_channel_inside layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. A caller either inflates the layout,
 * which hands the new root to bind, or calls bind on a root it already has. bind looks up nine
 * required children in a fixed order and returns an instance only when all nine are found. Once
 * built, the instance holds no state beyond these final references.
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
import com.qfui.titlebar.TitleBar;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.base.wedgit.coodinator.NestedAppBarLayout;
import com.qianfanyun.base.wedgit.coodinator.NestedCoordinatorLayout;

public final class FragmentChannelInsideBinding implements ViewBinding {
  /**
   * Root of the hierarchy. bind casts whatever view it is given to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedAppBarLayout childAppbar;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final NestedCoordinatorLayout nestedcoordinatorlayout;

  @NonNull
  public final CustomRecyclerView rvContent;

  @NonNull
  public final QFSwipeRefreshLayout srfRefresh;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final NoHScrollFixedViewPager vpChannel;

  /**
   * Only stores the references and checks none of them, so a caller that skips bind must supply
   * views that come from one hierarchy.
   */
  public FragmentChannelInsideBinding(@NonNull LinearLayout rootView,
      @NonNull NestedAppBarLayout childAppbar, @NonNull View dividerTitle,
      @NonNull LinearLayout llContent, @NonNull MainTabBar mainTabBar,
      @NonNull NestedCoordinatorLayout nestedcoordinatorlayout,
      @NonNull CustomRecyclerView rvContent, @NonNull QFSwipeRefreshLayout srfRefresh,
      @NonNull TitleBar titlebar, @NonNull NoHScrollFixedViewPager vpChannel) {
    this.rootView = rootView;
    this.childAppbar = childAppbar;
    this.dividerTitle = dividerTitle;
    this.llContent = llContent;
    this.mainTabBar = mainTabBar;
    this.nestedcoordinatorlayout = nestedcoordinatorlayout;
    this.rvContent = rvContent;
    this.srfRefresh = srfRefresh;
    this.titlebar = titlebar;
    this.vpChannel = vpChannel;
  }

  /**
   * Satisfies ViewBinding, so generic code can get the top view without knowing this class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentChannelInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent while
    // still returning the inflated root rather than the parent. If attachToParent is true the
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_channel_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelInsideBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the exception below. Later lookups are not tried.
    missingId: {
      id = R.id.child_appbar;
      NestedAppBarLayout childAppbar = ViewBindings.findChildViewById(rootView, id);
      if (childAppbar == null) {
        break missingId;
      }

      id = R.id.divider_title;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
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

      id = R.id.nestedcoordinatorlayout;
      NestedCoordinatorLayout nestedcoordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedcoordinatorlayout == null) {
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

      // Reached only when all nine lookups returned a view.
      return new FragmentChannelInsideBinding((LinearLayout) rootView, childAppbar, dividerTitle,
          llContent, mainTabBar, nestedcoordinatorlayout, rvContent, srfRefresh, titlebar,
          vpChannel);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form. For example,
    // if vp_channel is absent, the first eight lookups pass, id still holds the vp_channel ID, and
    // the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
