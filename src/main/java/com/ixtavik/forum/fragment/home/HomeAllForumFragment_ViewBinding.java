/*
 * Binds the fragment's annotated views from its inflated layout and sends taps on the publish
 * button to its onClick; unbind undoes both. The constructor runs on the UI thread and needs a
 * layout that contains all four ids.
 */
package com.ixtavik.forum.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public class HomeAllForumFragment_ViewBinding implements Unbinder {
    public HomeAllForumFragment target;

    /**
     * Kept so unbind can clear the click listener installed here.
     */
    public View publishClickView;

    @UiThread
    public HomeAllForumFragment_ViewBinding(final HomeAllForumFragment target, View source) {
        this.target = target;

        // Each findRequired lookup throws if the id is missing from the layout or the view has a
        // different type.
        target.parent_forum_recyclerview = Utils.findRequiredViewAsType(source, R.id.parent_fourm_recyclerview, "field 'parent_forum_recyclerview'", RecyclerView.class);
        target.child_forum_recyclerview = Utils.findRequiredViewAsType(source, R.id.child_forum_recyclerview, "field 'child_forum_recyclerview'", RecyclerView.class);
        publishClickView = Utils.findRequiredView(source, R.id.iv_publish, "field 'iv_publish' and method 'onClick'");
        target.iv_publish = Utils.castView(publishClickView, R.id.iv_publish, "field 'iv_publish'", FloatingActionButton.class);
        // DebouncingOnClickListener suppresses rapid repeat taps before forwarding to onClick.
        publishClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mainTabBar = Utils.findRequiredViewAsType(source, R.id.mainTabBar, "field 'mainTabBar'", MainTabBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAllForumFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these fields to null is why the fragment's scroll listener checks iv_publish for
        // null.
        target.parent_forum_recyclerview = null;
        target.child_forum_recyclerview = null;
        target.iv_publish = null;
        target.mainTabBar = null;

        publishClickView.setOnClickListener(null);
        publishClickView = null;
    }
}
