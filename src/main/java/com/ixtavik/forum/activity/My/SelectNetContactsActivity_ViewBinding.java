/*
 * Binds the paging list view into SelectNetContactsActivity and clears it again on unbind; there
 * are no click handlers.
 */
package com.ixtavik.forum.activity.My;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public class SelectNetContactsActivity_ViewBinding implements Unbinder {
    public SelectNetContactsActivity target;

    @UiThread
    public SelectNetContactsActivity_ViewBinding(SelectNetContactsActivity target) {
        // Uses the decor view as the root, so init calls setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectNetContactsActivity_ViewBinding(SelectNetContactsActivity target, View source) {
        this.target = target;

        target.pullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recyclerView, "field 'pullRecyclerView'", PullRefreshRecycleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectNetContactsActivity target = this.target;
        // target is nulled first, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullRecyclerView = null;
    }
}
