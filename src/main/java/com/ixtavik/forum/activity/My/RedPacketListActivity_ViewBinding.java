/*
 * Connects RedPacketListActivity's toolbar, title, tab strip, pager, tip layout and button to
 * their layout views, and clears them again on unbind. Each lookup checks the id and the view's
 * type and throws at once on a mismatch. No listeners are set here; the activity attaches the
 * button listener itself.
 */
package com.ixtavik.forum.activity.My;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;
import com.qianfanyun.qfui.rlayout.RTextView;

public class RedPacketListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, which nulls it so that a repeated call can be detected.
     */
    public RedPacketListActivity target;

    @UiThread
    public RedPacketListActivity_ViewBinding(RedPacketListActivity target) {
        // Searches the decor view, so the activity must already have set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPacketListActivity_ViewBinding(RedPacketListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The field is tvTitle, but the id it is bound to is tv_toolbar_title; the quoted text
        // names the field for error messages.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.rl_tip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rl_tip'", RelativeLayout.class);
        // The tip button is bound as RTextView, so the view with this id must have that type in
        // the layout.
        target.tv_button = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tv_button'", RTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketListActivity target = this.target;
        // A second unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.tabLayout = null;
        target.vpContent = null;
        target.rl_tip = null;
        target.tv_button = null;
    }
}
