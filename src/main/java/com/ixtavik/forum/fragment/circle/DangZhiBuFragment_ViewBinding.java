/*
 * Connects the fragment's view fields to the inflated layout. The constructor looks up each view
 * by id in source, checks its type and assigns it to the matching field of target. unbind nulls
 * those same fields and drops the target reference, so the views can be released after the layout
 * is torn down.
 */
package com.ixtavik.forum.fragment.circle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public class DangZhiBuFragment_ViewBinding implements Unbinder {
    public DangZhiBuFragment target;

    @UiThread
    public DangZhiBuFragment_ViewBinding(DangZhiBuFragment target, View source) {
        this.target = target;

        // findRequiredView fails with the quoted field name when the id is absent from the layout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.srfRefresh = Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'srfRefresh'", QFSwipeRefreshLayout.class);
        target.heardRecycleview = Utils.findRequiredViewAsType(source, R.id.heard_recycleview, "field 'heardRecycleview'", CustomRecyclerView.class);
        target.nestEmpty = Utils.findRequiredViewAsType(source, R.id.nest_empty, "field 'nestEmpty'", NestedScrollView.class);
        target.ll_topbar = Utils.findRequiredViewAsType(source, R.id.ll_topbar, "field 'll_topbar'", LinearLayout.class);
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.rlTabBar = Utils.findRequiredViewAsType(source, R.id.rl_tab_bar, "field 'rlTabBar'", RelativeLayout.class);
        target.mainTabBar = Utils.findRequiredViewAsType(source, R.id.mainTabBar, "field 'mainTabBar'", MainTabBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DangZhiBuFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.appBar = null;
        target.viewpager = null;
        target.srfRefresh = null;
        target.heardRecycleview = null;
        target.nestEmpty = null;
        target.ll_topbar = null;
        target.view_bar = null;
        target.rl_back = null;
        target.rlTabBar = null;
        target.mainTabBar = null;
    }
}
