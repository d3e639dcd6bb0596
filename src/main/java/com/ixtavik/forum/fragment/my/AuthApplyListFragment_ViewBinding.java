/*
 * Binds the AuthApplyListFragment's two view fields to the views in its inflated layout and clears
 * them again on unbind. The constructor looks up rv_content and ll_empty by id in source. unbind
 * nulls the fragment's fields and its own reference to the fragment.
 */
package com.ixtavik.forum.fragment.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class AuthApplyListFragment_ViewBinding implements Unbinder {
    public AuthApplyListFragment target;

    @UiThread
    public AuthApplyListFragment_ViewBinding(AuthApplyListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the quoted field name appears in that error.
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthApplyListFragment target = this.target;
        // A second unbind call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_content = null;
        target.ll_empty = null;
    }
}
