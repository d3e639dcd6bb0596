/*
 * Connects the footer holder's fields to views in its row layout and releases them again. The
 * constructor looks up each of the five views by id and casts it to the field's type, failing when
 * one is missing or has another type. unbind nulls the fields and the stored target, so a second
 * call throws.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class BlackListAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    public BlackListAdapter.FooterViewHolder target;

    @UiThread
    public BlackListAdapter$FooterViewHolder_ViewBinding(BlackListAdapter.FooterViewHolder target, View source) {
        this.target = target;

        target.proFooter = Utils.findRequiredViewAsType(source, R.id.pro_footer, "field 'proFooter'", ProgressBar.class);
        target.tvFooterNomore = Utils.findRequiredViewAsType(source, R.id.tv_footer_nomore, "field 'tvFooterNomore'", TextView.class);
        target.tvFooterAgain = Utils.findRequiredViewAsType(source, R.id.tv_footer_again, "field 'tvFooterAgain'", TextView.class);
        target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
        target.tvFooterLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_footer_loadmore, "field 'tvFooterLoadMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlackListAdapter.FooterViewHolder target = this.target;
        // The target is cleared before the fields, so any later call to unbind stops here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.proFooter = null;
        target.tvFooterNomore = null;
        target.tvFooterAgain = null;
        target.llFooter = null;
        target.tvFooterLoadMore = null;
    }
}
