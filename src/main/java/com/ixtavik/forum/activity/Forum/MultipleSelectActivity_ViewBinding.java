/*
 * Connects MultipleSelectActivity to its layout: it looks up the toolbar, list and publish views
 * under a root view, stores them in the activity's fields, and sends clicks on the publish and
 * finish views to the activity's onClick. unbind undoes all of this.
 */
package com.ixtavik.forum.activity.Forum;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class MultipleSelectActivity_ViewBinding implements Unbinder {
    public MultipleSelectActivity target;
    public View finishView;
    public View publishView;

    @UiThread
    public MultipleSelectActivity_ViewBinding(MultipleSelectActivity target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MultipleSelectActivity_ViewBinding(final MultipleSelectActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.publish_forum_toolbar, "field 'toolbar'", Toolbar.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        // Required lookups fail with this description text when the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.tv_forum_publish, "field 'tv_forum_publish' and method 'onClick'");
        target.tv_forum_publish = Utils.castView(view, R.id.tv_forum_publish, "field 'tv_forum_publish'", TextView.class);
        publishView = view;
        // The debouncing listener drops further clicks until its posted reset runs, so a quick
        // double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The finish view has no field in the activity; it is kept here only so that unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target null and throws, so unbind may run only once.
        MultipleSelectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.rv_content = null;
        target.tv_forum_publish = null;

        publishView.setOnClickListener(null);
        publishView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
