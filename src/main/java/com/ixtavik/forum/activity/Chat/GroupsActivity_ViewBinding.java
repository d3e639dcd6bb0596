/*
 * Binds the ten view fields of GroupsActivity by resource id and clears them again. The
 * two-argument constructor looks each view up under source and casts it to the field's type. It
 * fails with a message naming the field when a view is absent or of another type. The one-argument
 * form uses the activity window's decor view as source. unbind nulls every field and the stored
 * target, so a second call throws.
 */
package com.ixtavik.forum.activity.Chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class GroupsActivity_ViewBinding implements Unbinder {
    public GroupsActivity target;

    @UiThread
    public GroupsActivity_ViewBinding(GroupsActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's layout
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupsActivity_ViewBinding(GroupsActivity target, View source) {
        this.target = target;

        target.rlSearchGroup = Utils.findRequiredViewAsType(source, R.id.rl_search_group, "field 'rlSearchGroup'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.imvClear = Utils.findRequiredViewAsType(source, R.id.imv_clear, "field 'imvClear'", ImageView.class);
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'searchRecyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupsActivity target = this.target;
        // target doubles as the bound flag: it is null after the first unbind, so a repeated
        // unbind is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSearchGroup = null;
        target.tvTitle = null;
        target.rlSearch = null;
        target.tvSearch = null;
        target.etSearch = null;
        target.imvClear = null;
        target.searchRecyclerView = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
