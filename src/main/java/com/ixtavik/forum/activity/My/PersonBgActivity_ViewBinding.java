/*
 * Binds PersonBgActivity's recyclerView and toolbar fields. It routes clicks on the rl_finish view
 * to onClick through ButterKnife's debouncing listener, which drops rapid repeat clicks. unbind
 * clears the fields and removes the listener, and calling it twice throws.
 */
package com.ixtavik.forum.activity.My;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class PersonBgActivity_ViewBinding implements Unbinder {
    public PersonBgActivity target;

    /**
     * Kept so unbind can detach the click listener it installed.
     */
    public View clickView;

    @UiThread
    public PersonBgActivity_ViewBinding(PersonBgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonBgActivity_ViewBinding(final PersonBgActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        // Required lookup, so a layout without rl_finish throws while binding.
        clickView = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonBgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;

        // Removing the listener stops the view from keeping a reference to the activity after
        // unbinding.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
