/*
 * Connects the four views of the article layout to ArticleActivity's fields and releases them
 * again. No listeners are attached here, because the activity sets its own close listener in init.
 */
package com.ixtavik.forum.activity.pangolin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class ArticleActivity_ViewBinding implements Unbinder {
    public ArticleActivity target;

    @UiThread
    public ArticleActivity_ViewBinding(ArticleActivity target) {
        // The decor view is the lookup root, so this constructor works only after setContentView.
        // Each required lookup throws if its id is missing or has the wrong type.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArticleActivity_ViewBinding(ArticleActivity target, View source) {
        this.target = target;

        target.root = Utils.findRequiredViewAsType(source, R.id.root_article, "field 'root'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar_article, "field 'toolbar'", Toolbar.class);
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.finish_article, "field 'rl_finish'", RelativeLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_article, "field 'titleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleActivity target = this.target;
        // The first unbind nulls target, so any later call throws here instead of clearing fields
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.root = null;
        target.toolbar = null;
        target.rl_finish = null;
        target.titleTv = null;
    }
}
