/*
 * Binds the views of a ChannelFragment by looking up each one by resource id in a source view and
 * storing it in the fragment's fields, and clears those fields again on unbind. The constructor
 * does all the lookups at once, so every listed id must exist in the layout. unbind() must be
 * called at most once per binding, because it drops its own reference to the fragment.
 */
package com.ixtavik.forum.fragment.channel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.NoHScrollFixedViewPager;
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.qfui.titlebar.TitleBar;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public class ChannelFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; it is set by the constructor and reset to null by unbind(), so null
     * means the bindings are already cleared.
     */
    public ChannelFragment target;

    /**
     * Each lookup is required: if an id is missing from source or the view has a different type,
     * ButterKnife's Utils throws, and the quoted field description is used in that error message.
     */
    @UiThread
    public ChannelFragment_ViewBinding(ChannelFragment target, View source) {
        this.target = target;

        target.mainTabBar = Utils.findRequiredViewAsType(source, R.id.mainTabBar, "field 'mainTabBar'", MainTabBar.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", CustomRecyclerView.class);
        target.rlChannelTabs = Utils.findRequiredViewAsType(source, R.id.rl_channel_tabs, "field 'rlChannelTabs'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", QFSlidingTabLayout.class);
        target.rlCrossButton = Utils.findRequiredViewAsType(source, R.id.rl_cross_button, "field 'rlCrossButton'", RelativeLayout.class);
        target.rlShadowTabRight = Utils.findRequiredViewAsType(source, R.id.rl_tab_right, "field 'rlShadowTabRight'", FrameLayout.class);
        target.ivPop = Utils.findRequiredViewAsType(source, R.id.iv_pop, "field 'ivPop'", ImageView.class);
        target.ivPopFashion = Utils.findRequiredViewAsType(source, R.id.iv_pop_fashion, "field 'ivPopFashion'", ImageView.class);
        target.ivPopFresh = Utils.findRequiredViewAsType(source, R.id.iv_pop_fresh, "field 'ivPopFresh'", ImageView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_channel, "field 'viewpager'", NoHScrollFixedViewPager.class);
        // dividerTitle is the only field bound as a plain View, so no type cast or type check is
        // done for it.
        target.dividerTitle = Utils.findRequiredView(source, R.id.divider_title, "field 'dividerTitle'");
        target.srfRefresh = Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'srfRefresh'", QFSwipeRefreshLayout.class);
    }

    /**
     * This nulls every field the constructor set, so the fragment holds no view references after
     * its view is gone.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChannelFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so a repeated call hits the check above even if
        // clearing a field fails.
        this.target = null;

        target.mainTabBar = null;
        target.titlebar = null;
        target.llContent = null;
        target.rvContent = null;
        target.rlChannelTabs = null;
        target.tabLayout = null;
        target.rlCrossButton = null;
        target.rlShadowTabRight = null;
        target.ivPop = null;
        target.ivPopFashion = null;
        target.ivPopFresh = null;
        target.viewpager = null;
        target.dividerTitle = null;
        target.srfRefresh = null;
    }
}
