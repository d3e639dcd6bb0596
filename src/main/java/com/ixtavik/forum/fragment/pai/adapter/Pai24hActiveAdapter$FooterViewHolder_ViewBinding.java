/*
 * Binds the footer holder's five views from its inflated layout and releases them again. The
 * constructor looks up each view in source by resource ID, requires it to exist with the stated
 * type, and stores it in the matching holder field. unbind nulls those same fields. A binding
 * supports a single unbind, because the target is dropped before the fields are cleared.
 */
package com.ixtavik.forum.fragment.pai.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class Pai24hActiveAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    public Pai24hActiveAdapter.FooterViewHolder target;

    @UiThread
    public Pai24hActiveAdapter$FooterViewHolder_ViewBinding(Pai24hActiveAdapter.FooterViewHolder target, View source) {
        this.target = target;

        // The quoted text only names the field in the error raised when the ID is missing or the
        // view has another type.
        target.proFooter = Utils.findRequiredViewAsType(source, R.id.pro_footer, "field 'proFooter'", ProgressBar.class);
        target.tvFooterNomore = Utils.findRequiredViewAsType(source, R.id.tv_footer_nomore, "field 'tvFooterNomore'", TextView.class);
        target.tvFooterAgain = Utils.findRequiredViewAsType(source, R.id.tv_footer_again, "field 'tvFooterAgain'", TextView.class);
        target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
        target.tvFooterLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_footer_loadmore, "field 'tvFooterLoadmore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Pai24hActiveAdapter.FooterViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.proFooter = null;
        target.tvFooterNomore = null;
        target.tvFooterAgain = null;
        target.llFooter = null;
        target.tvFooterLoadmore = null;
    }
}
