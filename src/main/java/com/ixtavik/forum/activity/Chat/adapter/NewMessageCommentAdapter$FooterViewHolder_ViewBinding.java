/*
 * Fills the footer holder's five view fields from the inflated footer row and empties them again.
 * The constructor looks each field up by its resource id with Utils.findRequiredViewAsType, which
 * fails at once when a view is missing or has another type, rather than leaving a null field.
 * unbind nulls the same fields and the target, so the holder no longer points at the row's views.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class NewMessageCommentAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target is how a second unbind is recognised.
     */
    public NewMessageCommentAdapter.FooterViewHolder target;

    @UiThread
    public NewMessageCommentAdapter$FooterViewHolder_ViewBinding(NewMessageCommentAdapter.FooterViewHolder footerViewHolder, View view) {
        this.target = footerViewHolder;
        footerViewHolder.proFooter = Utils.findRequiredViewAsType(view, R.id.pro_footer, "field 'proFooter'", ProgressBar.class);
        footerViewHolder.tvFooterNomore = Utils.findRequiredViewAsType(view, R.id.tv_footer_nomore, "field 'tvFooterNomore'", TextView.class);
        footerViewHolder.tvFooterAgain = Utils.findRequiredViewAsType(view, R.id.tv_footer_again, "field 'tvFooterAgain'", TextView.class);
        footerViewHolder.llFooter = Utils.findRequiredViewAsType(view, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
        footerViewHolder.tvFooterLoadmore = Utils.findRequiredViewAsType(view, R.id.tv_footer_loadmore, "field 'tvFooterLoadmore'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        NewMessageCommentAdapter.FooterViewHolder footerViewHolder = this.target;
        if (footerViewHolder != null) {
            this.target = null;
            footerViewHolder.proFooter = null;
            footerViewHolder.tvFooterNomore = null;
            footerViewHolder.tvFooterAgain = null;
            footerViewHolder.llFooter = null;
            footerViewHolder.tvFooterLoadmore = null;
            return;
        }
        // Reached only when unbind runs after the target has already been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
