/*
 * Binds the AuthenticatedFragment's three view fields to views in its inflated layout and clears
 * them on unbind. The constructor looks up rv_content, ll_empty and text_loadingview_empty by id
 * in source, each as a required view of the stated class. unbind drops the target and nulls those
 * fields.
 */
package com.ixtavik.forum.fragment.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class AuthenticatedFragment_ViewBinding implements Unbinder {
    public AuthenticatedFragment target;

    @UiThread
    public AuthenticatedFragment_ViewBinding(AuthenticatedFragment target, View source) {
        this.target = target;

        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        // A required lookup: if the layout lacks text_loadingview_empty or it is not a TextView,
        // binding throws and initView is never reached.
        target.text_loadingview_empty = Utils.findRequiredViewAsType(source, R.id.text_loadingview_empty, "field 'text_loadingview_empty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthenticatedFragment target = this.target;
        // Calling unbind twice throws, because target is set to null before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_content = null;
        target.ll_empty = null;
        target.text_loadingview_empty = null;
    }
}
