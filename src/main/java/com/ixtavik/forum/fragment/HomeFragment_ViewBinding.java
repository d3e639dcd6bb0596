/*
 * Butter Knife binding that fills HomeFragment's view fields from its layout when constructed, and
 * nulls them again in unbind.
 */
package com.ixtavik.forum.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.NoHScrollFixedViewPager;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

import net.archeryc.crossanimationbutton.CrossAnimationButton;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    /**
     * Each lookup uses findRequiredViewAsType, which throws if the id is absent from source or the
     * view is not of the given class. The quoted field name is used only in that error message, so
     * a layout change that drops or retypes any of these ten views fails here at bind time.
     */
    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoHScrollFixedViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", QFSlidingTabLayout.class);
        target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
        target.crossButton = Utils.findRequiredViewAsType(source, R.id.crossButton, "field 'crossButton'", CrossAnimationButton.class);
        target.rl_channel = Utils.findRequiredViewAsType(source, R.id.rl_channel, "field 'rl_channel'", RelativeLayout.class);
        target.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'", Button.class);
        target.rlTabRight = Utils.findRequiredViewAsType(source, R.id.rl_tab_right, "field 'rlTabRight'", FrameLayout.class);
        target.tv_recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
        target.mainTabBar = Utils.findRequiredViewAsType(source, R.id.mainTabBar, "field 'mainTabBar'", MainTabBar.class);
    }

    /**
     * Unbind may run only once per binding. A second call finds target already null and throws
     * instead of silently doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target before the fields is what makes a repeated unbind hit the check
        // above.
        this.target = null;

        // Nulling every bound field stops the fragment from keeping the old view hierarchy alive
        // after its views are torn down.
        target.viewPager = null;
        target.tabLayout = null;
        target.rlTab = null;
        target.crossButton = null;
        target.rl_channel = null;
        target.btn_edit = null;
        target.rlTabRight = null;
        target.tv_recommend = null;
        target.tv_msg = null;
        target.mainTabBar = null;
    }
}
