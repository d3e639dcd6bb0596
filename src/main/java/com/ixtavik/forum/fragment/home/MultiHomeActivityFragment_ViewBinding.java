/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout fields to the views with matching ids
 * in the inflated layout, and clears them again on unbind.
 */
package com.ixtavik.forum.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class MultiHomeActivityFragment_ViewBinding implements Unbinder {
    public MultiHomeActivityFragment target;

    @UiThread
    public MultiHomeActivityFragment_ViewBinding(MultiHomeActivityFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if either id is missing or has the wrong view type, naming
        // the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiHomeActivityFragment target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swiperefreshlayout = null;
    }
}
