/*
 * Looks up the five footer views of a list row by id, stores them in the footer holder's fields,
 * and sets those fields back to null on unbind. Each lookup is required, so a layout missing one
 * of these ids or holding the wrong view type fails when the binding is built rather than leaving
 * a field null. The quoted field name is only used in that failure message.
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

public class MessageAtAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    public MessageAtAdapter.FooterViewHolder target;

    @UiThread
    public MessageAtAdapter$FooterViewHolder_ViewBinding(MessageAtAdapter.FooterViewHolder target, View source) {
        this.target = target;

        // The ids are the same ones declared on the holder's fields, so a change to either side
        // must be made on both.
        target.proFooter = Utils.findRequiredViewAsType(source, R.id.pro_footer, "field 'proFooter'", ProgressBar.class);
        target.tvFooterNomore = Utils.findRequiredViewAsType(source, R.id.tv_footer_nomore, "field 'tvFooterNomore'", TextView.class);
        target.tvFooterAgain = Utils.findRequiredViewAsType(source, R.id.tv_footer_again, "field 'tvFooterAgain'", TextView.class);
        target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
        target.tvFooterLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_footer_loadmore, "field 'tvFooterLoadmore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageAtAdapter.FooterViewHolder target = this.target;
        // The target is cleared before the fields, so each binding can be unbound only once and a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.proFooter = null;
        target.tvFooterNomore = null;
        target.tvFooterAgain = null;
        target.llFooter = null;
        target.tvFooterLoadmore = null;
    }
}
