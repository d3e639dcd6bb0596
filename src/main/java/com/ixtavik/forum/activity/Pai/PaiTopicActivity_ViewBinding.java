/*
 * Sets each bound view field of PaiTopicActivity from a view found by id under a root view, and
 * sets them all back to null on unbind. The one-argument constructor uses the activity window's
 * decor view as that root. Each lookup goes through ButterKnife's findRequiredViewAsType, which
 * fails when a required view is absent.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

public class PaiTopicActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second unbind therefore throws.
     */
    public PaiTopicActivity target;

    @UiThread
    public PaiTopicActivity_ViewBinding(PaiTopicActivity target) {
        // The whole window is searched, so the activity's content view must be set before this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaiTopicActivity_ViewBinding(PaiTopicActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imvFinish = Utils.findRequiredViewAsType(source, R.id.imv_finish, "field 'imvFinish'", ImageView.class);
        target.qfPullRefreshRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView_pai_topic, "field 'qfPullRefreshRecycleView'", QfPullRefreshRecycleView.class);
        target.rlSearchTopic = Utils.findRequiredViewAsType(source, R.id.rl_search_topic, "field 'rlSearchTopic'", RelativeLayout.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.imvClear = Utils.findRequiredViewAsType(source, R.id.imv_clear, "field 'imvClear'", ImageView.class);
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'searchRecyclerView'", QfPullRefreshRecycleView.class);
        target.tvSearchTopic = Utils.findRequiredViewAsType(source, R.id.tv_search_topic, "field 'tvSearchTopic'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaiTopicActivity target = this.target;
        // Clearing target before the fields makes any later unbind throw instead of nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulled fields are what the activity's null checks see when network callbacks arrive
        // after destruction.
        target.toolbar = null;
        target.tvTitle = null;
        target.imvFinish = null;
        target.qfPullRefreshRecycleView = null;
        target.rlSearchTopic = null;
        target.rlSearch = null;
        target.tvSearch = null;
        target.etSearch = null;
        target.imvClear = null;
        target.searchRecyclerView = null;
        target.tvSearchTopic = null;
    }
}
