/*
 * Connects the fragment's RecyclerView and SwipeRefreshLayout fields to views found by id in the
 * inflated layout; construction fails if either view is missing or has the wrong type. unbind sets
 * both fields back to null.
 */
package com.ixtavik.forum.fragment.pai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class PaiFriendManFragment_ViewBinding implements Unbinder {
    public PaiFriendManFragment target;

    @UiThread
    public PaiFriendManFragment_ViewBinding(PaiFriendManFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaiFriendManFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
