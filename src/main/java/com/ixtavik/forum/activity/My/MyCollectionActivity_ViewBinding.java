/*
 * Assigns the collection activity's list, refresh layout, close button and title fields from views
 * looked up by id, and unbind sets them back to null. findRequiredViewAsType receives a
 * description naming each field for its error. Because the one-argument constructor searches the
 * window's decor view, the layout must already be set when it runs.
 */
package com.ixtavik.forum.activity.My;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyCollectionActivity_ViewBinding implements Unbinder {
    public MyCollectionActivity target;

    @UiThread
    public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.coll_swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.collTitle = Utils.findRequiredViewAsType(source, R.id.coll_title, "field 'collTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectionActivity target = this.target;
        // Unbinding is allowed once: target is nulled before the fields are cleared, so a repeat
        // call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.rl_finish = null;
        target.collTitle = null;
    }
}
