/*
 * Binds ZhiBuListFragment's eight view fields to views found by id under a source view, and clears
 * them again on unbind. The constructor fills every field. unbind nulls the same fields, so the
 * fragment keeps no views after its layout is gone.
 */
package com.ixtavik.forum.fragment.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public class ZhiBuListFragment_ViewBinding implements Unbinder {
    public ZhiBuListFragment target;

    /**
     * Utils.findRequiredViewAsType throws, naming the field, when an id is absent or the view has
     * another type, so the layout must contain all eight ids with matching view types.
     */
    @UiThread
    public ZhiBuListFragment_ViewBinding(ZhiBuListFragment target, View source) {
        this.target = target;

        target.mainTabBar = Utils.findRequiredViewAsType(source, R.id.mainTabBar, "field 'mainTabBar'", MainTabBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullRefreshRecycleView.class);
        target.rlSearchBar = Utils.findRequiredViewAsType(source, R.id.rl_search_bar, "field 'rlSearchBar'", RelativeLayout.class);
        target.editContactsName = Utils.findRequiredViewAsType(source, R.id.edit_contacts_name, "field 'editContactsName'", EditText.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.rlRealSearch = Utils.findRequiredViewAsType(source, R.id.rl_real_search, "field 'rlRealSearch'", RelativeLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhiBuListFragment target = this.target;
        // A second unbind throws because the first one cleared target; target is nulled before the
        // fields so that this check catches the repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainTabBar = null;
        target.recyclerView = null;
        target.rlSearchBar = null;
        target.editContactsName = null;
        target.cancel = null;
        target.rlRealSearch = null;
        target.rootView = null;
        target.rl_back = null;
    }
}
