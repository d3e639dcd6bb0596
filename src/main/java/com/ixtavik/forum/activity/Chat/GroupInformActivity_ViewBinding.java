/*
 * Connects GroupInformActivity's toolbar, list and back-button fields to the views with the
 * matching ids, failing at bind time if any view is missing or of another type, and nulls those
 * fields again on unbind.
 */
package com.ixtavik.forum.activity.Chat;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class GroupInformActivity_ViewBinding implements Unbinder {
    public GroupInformActivity target;

    @UiThread
    public GroupInformActivity_ViewBinding(GroupInformActivity target) {
        // Without an explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupInformActivity_ViewBinding(GroupInformActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupInformActivity target = this.target;
        // A second unbind throws, since the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.rv_content = null;
        target.btn_back = null;
    }
}
