/*
 * Assigns the keyword text, delete icon and row container of a SearchHistoryAdapter.MyViewHolder
 * from an inflated history row, and sets them to null on unbind; ButterKnife.bind in the holder's
 * constructor uses it.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class SearchHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public SearchHistoryAdapter.MyViewHolder target;

    @UiThread
    public SearchHistoryAdapter$MyViewHolder_ViewBinding(SearchHistoryAdapter.MyViewHolder target,
            View source) {
        this.target = target;
        
        // Each lookup fails with an error naming the field when the layout lacks the id or holds a
        // view of another type, so all three must exist in item_search_history.
        target.tx_keyword = Utils.findRequiredViewAsType(source, R.id.search_history_tx, "field 'tx_keyword'", TextView.class);
        target.btn_del = Utils.findRequiredViewAsType(source, R.id.search_history_img_del, "field 'btn_del'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchHistoryAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw.
        this.target = null;
        
        target.tx_keyword = null;
        target.btn_del = null;
        target.container = null;
    }
}
