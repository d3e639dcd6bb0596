/*
 * Binds the six footer views of CollectionListAdapter.FooterViewHolder from an inflated footer
 * layout and releases them again. The constructor runs when the holder's constructor calls
 * ButterKnife.bind. It looks each view up by id and stores it straight into the holder's
 * package-private fields, and unbind clears those fields.
 */
package com.ixtavik.forum.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

/**
 * CollectionListAdapter 的 FooterViewHolder 视图绑定
 */
public class CollectionListAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    public CollectionListAdapter.FooterViewHolder target;

    @UiThread
    public CollectionListAdapter$FooterViewHolder_ViewBinding(CollectionListAdapter.FooterViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view has another
        // type, so a footer layout that lacks any of these six ids fails when the holder is
        // created.
        target.proFooter = Utils.findRequiredViewAsType(source, R.id.pro_footer, "field 'proFooter'", ProgressBar.class);
        target.tvFooterNomore = Utils.findRequiredViewAsType(source, R.id.tv_footer_nomore, "field 'tvFooterNomore'", TextView.class);
        target.tvFooterAgain = Utils.findRequiredViewAsType(source, R.id.tv_footer_again, "field 'tvFooterAgain'", TextView.class);
        target.tvFooterLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_footer_loadmore, "field 'tvFooterLoadmore'", TextView.class);
        target.tvFooterLoadAll = Utils.findRequiredViewAsType(source, R.id.tv_footer_load_all, "field 'tvFooterLoadAll'", TextView.class);
        target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CollectionListAdapter.FooterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind call hits the check above
        // and throws.
        this.target = null;

        target.proFooter = null;
        target.tvFooterNomore = null;
        target.tvFooterAgain = null;
        target.tvFooterLoadmore = null;
        target.tvFooterLoadAll = null;
        target.llFooter = null;
    }
}
