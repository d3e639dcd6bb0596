/*
 * Binds SelectContactsActivity's annotated fields to views found under a root view. It routes
 * clicks on ll_search, btn_back and cancel to target.onClick through debouncing listeners, and
 * keeps those three views so unbind can detach their listeners. unbind nulls every bound field and
 * refuses a second call.
 */
package com.ixtavik.forum.activity.My;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.IndexableListView;

/**
 * Holds the activity and the clickable views between binding and unbind.
 */
public class SelectContactsActivity_ViewBinding implements Unbinder {
    public SelectContactsActivity target;

    public View llSearchView;
    public View btnBackView;
    public View cancelView;

    @UiThread
    public SelectContactsActivity_ViewBinding(SelectContactsActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run; init
        // does this before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectContactsActivity_ViewBinding(final SelectContactsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout; the description string
        // names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        // Kept only so unbind can remove the click listener set on it.
        llSearchView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot run onClick
        // twice, for example finishing the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType both finds the view and checks its type, failing with the named
        // field on a mismatch.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ilvContent = Utils.findRequiredViewAsType(source, R.id.ilv_content, "field 'ilvContent'", IndexableListView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectContactsActivity target = this.target;
        // target is cleared before the fields, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSearch = null;
        target.toolbar = null;
        target.btnBack = null;
        target.ilvContent = null;
        target.rlSearch = null;
        target.etSearchContent = null;
        target.recyclerView = null;
        target.cancel = null;

        // Removing the listeners drops the references the anonymous listeners hold to the
        // activity.
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
