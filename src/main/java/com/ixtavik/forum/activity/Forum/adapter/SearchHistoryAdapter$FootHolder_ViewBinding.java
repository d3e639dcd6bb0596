/*
 * Sets the footer TextView of a SearchHistoryAdapter.FootHolder from the inflated footer view and
 * clears it again on unbind; ButterKnife.bind in the holder's constructor uses this class.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class SearchHistoryAdapter$FootHolder_ViewBinding implements Unbinder {
    public SearchHistoryAdapter.FootHolder target;

    @UiThread
    public SearchHistoryAdapter$FootHolder_ViewBinding(SearchHistoryAdapter.FootHolder target,
            View source) {
        this.target = target;
        
        // Fails with an error naming tx_foot if search_history_foot has no TextView with this id.
        target.tx_foot = Utils.findRequiredViewAsType(source, R.id.search_history_tx_foot, "field 'tx_foot'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchHistoryAdapter.FootHolder target = this.target;
        // Calling unbind a second time throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.tx_foot = null;
    }
}
