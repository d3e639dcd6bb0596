/*
 * Binds the views of a forum plate screen into a ForumPlateFragment's fields using ButterKnife.
 * The constructor looks up each view by id in the given root and casts it to the field's type, and
 * unbind clears every field again. Create one binding per inflated view and call unbind exactly
 * once when that view goes away.
 */
package com.ixtavik.forum.fragment.forum;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.AlphaMaskLayout;
import com.ixtavik.forum.wedgit.NoHScrollFixedViewPager;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.base.wedgit.doubleclick.DoubleTapRelativeLayout;

public class ForumPlateFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind call is detected.
   */
  public ForumPlateFragment target;

  /**
   * Each lookup is required: findRequiredViewAsType throws an IllegalStateException naming the
   * field if the id is absent from source or the view has another type, so every id listed here
   * must exist in the layout. Runs on the UI thread, as annotated.
   */
  @UiThread
  public ForumPlateFragment_ViewBinding(ForumPlateFragment target, View source) {
    this.target = target;

    target.tv_forum_name =
        Utils.findRequiredViewAsType(source, R.id.tv_forum_name, "field 'tv_forum_name'",
            TextView.class);
    target.toolbar =
        Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
            Toolbar.class);
    target.rl_finish =
        Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'",
            RelativeLayout.class);
    // The field name differs from the id imv_search; the description string carries the field name
    // into error messages.
    target.imvSearch =
        Utils.findRequiredViewAsType(source, R.id.imv_search, "field 'imvSearch'",
            ImageView.class);
    target.imv_filter =
        Utils.findRequiredViewAsType(source, R.id.imv_filter, "field 'imv_filter'",
            ImageView.class);
    target.rl_toolbar =
        Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'",
            DoubleTapRelativeLayout.class);
    target.iv_publish =
        Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'iv_publish'",
            FloatingActionButton.class);
    target.aml_layout =
        Utils.findRequiredViewAsType(source, R.id.aml_layout, "field 'aml_layout'",
            AlphaMaskLayout.class);
    target.iv_forward =
        Utils.findRequiredViewAsType(source, R.id.iv_forward, "field 'iv_forward'",
            ImageView.class);
    target.rv_content =
        Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'",
            RecyclerView.class);
    target.tabLayout =
        Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'",
            PagerSlidingTabStrip.class);
    target.viewpager =
        Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'",
            NoHScrollFixedViewPager.class);
    target.srf_refresh =
        Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'srf_refresh'",
            QFSwipeRefreshLayout.class);
    target.icon_share =
        Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'icon_share'",
            LinearLayout.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'",
        FrameLayout.class);
    // barLayout is bound from the appBar id.
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'barLayout'",
        AppBarLayout.class);
    target.mainTabBar =
        Utils.findRequiredViewAsType(source, R.id.mainTabBar, "field 'mainTabBar'",
            MainTabBar.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForumPlateFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fields set in the constructor are cleared, so the fragment no longer holds the
    // released views.
    target.tv_forum_name = null;
    target.toolbar = null;
    target.rl_finish = null;
    target.imvSearch = null;
    target.imv_filter = null;
    target.rl_toolbar = null;
    target.iv_publish = null;
    target.aml_layout = null;
    target.iv_forward = null;
    target.rv_content = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.srf_refresh = null;
    target.icon_share = null;
    target.flAd = null;
    target.barLayout = null;
    target.mainTabBar = null;
  }
}
