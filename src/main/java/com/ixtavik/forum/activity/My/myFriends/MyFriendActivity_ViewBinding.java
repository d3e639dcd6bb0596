/*
 * Binds the four views of a MyFriendActivity into its fields and clears them again, as a
 * ButterKnife Unbinder. One constructor searches from the activity's window decor view, and the
 * other accepts any root view. Each lookup goes through findRequiredViewAsType, which throws if
 * the id is absent or the view has another type. unbind works once per binding.
 */
package com.ixtavik.forum.activity.My.myFriends;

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

public class MyFriendActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind runs; a null here marks the bindings as already cleared.
     */
    public com.ixtavik.forum.activity.My.myFriends.MyFriendActivity target;

    @UiThread
    public MyFriendActivity_ViewBinding(com.ixtavik.forum.activity.My.myFriends.MyFriendActivity target) {
        // Searching from the decor view means the activity must already have set its content view
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFriendActivity_ViewBinding(com.ixtavik.forum.activity.My.myFriends.MyFriendActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.ixtavik.forum.activity.My.myFriends.MyFriendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rl_finish = null;
        target.mTabLayout = null;
        target.viewpager = null;
    }
}
