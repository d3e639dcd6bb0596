/*
 * Binds the swipe-refresh layout and the recycler view of a MyPublishForumListFragment from a
 * given root view, and nulls them in unbind. Only the two-argument constructor exists, so the
 * caller must pass the fragment's inflated view. Both ids are required, so a missing view or a
 * wrong type throws during construction. A second unbind throws as well.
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

public class MyPublishForumListFragment_ViewBinding implements Unbinder {
    public MyPublishForumListFragment target;

    @UiThread
    public MyPublishForumListFragment_ViewBinding(MyPublishForumListFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPublishForumListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
