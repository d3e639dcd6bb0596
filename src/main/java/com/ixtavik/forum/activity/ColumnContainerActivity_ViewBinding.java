/*
 * Binds ColumnContainerActivity's toolbar and title views to its fields, and clears them on
 * unbind.
 */
package com.ixtavik.forum.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class ColumnContainerActivity_ViewBinding implements Unbinder {
    public ColumnContainerActivity target;

    @UiThread
    public ColumnContainerActivity_ViewBinding(ColumnContainerActivity target) {
        // With no explicit root, the views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ColumnContainerActivity_ViewBinding(ColumnContainerActivity target, View source) {
        this.target = target;

        // Throws if either view is missing or has another type, so the layout must contain both
        // ids.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnContainerActivity target = this.target;
        // A second unbind throws; nulling the fields stops the activity from holding the views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.tv_toolbar_title = null;
    }
}
