/*
 * Binds the title text, the finish area, the tab layout and the view pager of a MyForumActivity
 * into its fields, then nulls them in unbind. The one-argument constructor searches from the
 * window's decor view, and the two-argument form accepts any root. Every view is required with a
 * fixed type, so a layout that lacks one of the ids stops construction with an exception.
 */
package com.ixtavik.forum.activity.My.myforums;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.google.android.material.tabs.TabLayout;

public class MyForumActivity_ViewBinding implements Unbinder {
    public com.ixtavik.forum.activity.My.myforums.MyForumActivity target;

    @UiThread
    public MyForumActivity_ViewBinding(com.ixtavik.forum.activity.My.myforums.MyForumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyForumActivity_ViewBinding(com.ixtavik.forum.activity.My.myforums.MyForumActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.ixtavik.forum.activity.My.myforums.MyForumActivity target = this.target;
        // A second unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rl_finish = null;
        target.mTabLayout = null;
        target.viewpager = null;
    }
}
