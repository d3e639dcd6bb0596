/*
 * Connects an activity's views to its fields: each required view is found by id under a root view,
 * cast to its field's type, and assigned. The rl_finish and rl_expand views get debouncing click
 * listeners that both call the activity's onClick. The one-argument constructor uses the window's
 * decor view as the root, so the content view must be set before binding. unbind nulls every bound
 * field, detaches both listeners and forgets the target, so a second call throws
 * IllegalStateException.
 */
package com.ixtavik.forum.activity.Chat;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
    public ServiceDetailActivity target;

    /**
     * Kept so that unbind can detach the click listeners from these views after the activity's
     * fields are cleared.
     */
    public View rlFinishView;
    public View rlExpandView;

    @UiThread
    public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onClick'");
        target.rlFinish = Utils.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
        rlFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_expand, "field 'rlExpand' and method 'onClick'");
        target.rlExpand = Utils.castView(view, R.id.rl_expand, "field 'rlExpand'", RelativeLayout.class);
        rlExpandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceDetailActivity target = this.target;
        // A null target means unbind has already run. Clearing this.target first makes any later
        // call fail here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.rlFinish = null;
        target.rlExpand = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        rlFinishView.setOnClickListener(null);
        rlFinishView = null;
        rlExpandView.setOnClickListener(null);
        rlExpandView = null;
    }
}
