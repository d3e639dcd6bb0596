/*
 * Binds the swipe-refresh layout and the recycler view of a MyReplyForumListFragment from a root
 * view that the caller passes in, and clears them in unbind. Both views are required with fixed
 * types, so a missing id throws during construction. unbind drops the target, so a second call
 * fails.
 */
package com.ixtavik.forum.activity.My.myforums;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class MyReplyForumListFragment_ViewBinding implements Unbinder {
    public MyReplyForumListFragment target;

    @UiThread
    public MyReplyForumListFragment_ViewBinding(MyReplyForumListFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyReplyForumListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
